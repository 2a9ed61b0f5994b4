/*
 * Turns any incoming item into a Single built with the irrelevant helper, which is given the
 * EnterOnboardingAnalytics action, and maps that Single's emission back to the original item.
 */
package kr.mellevo.socarapp4.feature.main

import rx.single.irrelevant

public class ItemToSingleMapper : Function1<Any, io.reactivex.SingleSource<Any>> {
    public override fun invoke(item: Any): io.reactivex.SingleSource<Any> {
        var r: io.reactivex.rxkotlin.Singles = io.reactivex.rxkotlin.Singles
        // ItemReturner discards whatever the Single emits, so downstream always receives the
        // incoming item unchanged.
        return r.irrelevant(EnterOnboardingAnalytics).map(ItemReturner(item))
    }

    /**
     * Holds the item it was built with and returns it for any argument.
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
