/*
 * Casts an untyped event to ChangeReturnSignal. Any other type throws ClassCastException, so it
 * fits only after filtering by type.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import io.reactivex.functions.Function

internal object ReservationEventCast : Function<Any, ReservationViewModel.ChangeReturnSignal> {

    override fun apply(t: Any): ReservationViewModel.ChangeReturnSignal = t as ReservationViewModel.ChangeReturnSignal
}
