/*
 * Casts an item to ShowPaymentConfirmPopupSignal; any other type throws a ClassCastException.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import io.reactivex.functions.Function

val CastToShowPaymentConfirmPopupSignal: Function<Any, ReservationViewModel.ShowPaymentConfirmPopupSignal> = Function {
    it as ReservationViewModel.ShowPaymentConfirmPopupSignal
}
