package kr.mellevo.socarapp4.feature.reservation.detail

import rx.single.irrelevant

/**
 * Maps each incoming value to a single that logs the discount fold click, then emits that same
 * value.
 */
class DiscountFoldMapper : (Any) -> el.q0_2<*> {
    override operator fun invoke(flag: Any): el.q0_2<*> {
        // Analytics runs when the single is subscribed; the result discards its value and re-emits
        // the flag.
        return hm.l_2.irrelevant(DiscountFoldAnalytics).map(ReturnValueFunction(flag))
    }
}
