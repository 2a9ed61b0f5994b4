package kr.mellevo.socarapp4.feature.reservation.location.map

import io.reactivex.functions.Predicate as q_2

object NotFoundCarRentalSignalFilter : q_2<Any> {
    /**
     * Passes only NotFoundCarRentalSignal values.
     */
    override fun test(it: Any) = it is LocationMapViewModel.NotFoundCarRentalSignal
}
