/*
 * Casts an untyped event to CartCompleteSignal. Any other type throws ClassCastException, so it
 * fits only after filtering by type.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import io.reactivex.functions.Function

internal object ReservationSignalCast : Function<Any, ReservationViewModel.CartCompleteSignal> {

    override fun apply(t: Any): ReservationViewModel.CartCompleteSignal = t as ReservationViewModel.CartCompleteSignal
}
