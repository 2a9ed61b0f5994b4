package kr.mellevo.socarapp4.feature.main

import reactive.irrelevant

/**
 * Logs the onboarding click through irrelevant, then emits the original item instead of that
 * call's result.
 */
public class ItemToSingleMapper : Function1<Any, el.q0_2<Any>> {
    public override fun invoke(item: Any): el.q0_2<Any> {
        var r: hm.l_2 = hm.l_2
        return r.irrelevant(EnterOnboardingAnalytics).map(ItemReturner(item))
    }

    /**
     * Ignores its input and always returns the item captured at construction.
     */
    public class ItemReturner(item: Any) : Function1<Any, Any> {
        private val item: Any

        public override fun invoke(it: Any): Any {
            return item
        }

        init {
            this.item = item
        }
    }
}
