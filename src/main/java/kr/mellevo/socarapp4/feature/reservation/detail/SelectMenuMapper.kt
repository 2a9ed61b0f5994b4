package kr.mellevo.socarapp4.feature.reservation.detail

import rx.single.irrelevant

/**
 * Maps each value to a single that logs the select menu click, then emits the value.
 */
class SelectMenuMapper : (Any) -> el.q0_2<*> {
    override operator fun invoke(flag: Any): el.q0_2<*> {
        return hm.l_2.irrelevant(SelectMenuAnalytics).map(SelectMenuValueSupplier(flag))
    }
}
