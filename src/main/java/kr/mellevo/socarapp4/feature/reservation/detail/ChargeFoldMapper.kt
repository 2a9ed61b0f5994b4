package kr.mellevo.socarapp4.feature.reservation.detail

import rx.single.irrelevant

/**
 * Maps each value to a single that logs the charge fold click, then emits the value.
 */
class ChargeFoldMapper : (Any) -> el.q0_2<*> {
    override operator fun invoke(flag: Any): el.q0_2<*> {
        return hm.l_2.irrelevant(ChargeFoldAnalytics).map(ChargeFoldValueSupplier(flag))
    }
}
