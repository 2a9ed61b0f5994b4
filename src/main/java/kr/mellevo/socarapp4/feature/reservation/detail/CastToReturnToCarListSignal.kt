package kr.mellevo.socarapp4.feature.reservation.detail

import io.reactivex.functions.Function as o_2

/**
 * Throws unless the item is a ReturnToCarListSignal; filter first.
 */
val CastToReturnToCarListSignal: o_2<Any, ReservationViewModel.ReturnToCarListSignal> = o_2 {
    it as ReservationViewModel.ReturnToCarListSignal
}
