package kr.mellevo.socarapp4.feature.reservation.detail

import io.reactivex.functions.Function as o_2

/**
 * Throws unless the item is a ShowPaymentConfirmPopupSignal; filter first.
 */
val CastToShowPaymentConfirmPopupSignal: o_2<Any, ReservationViewModel.ShowPaymentConfirmPopupSignal> = o_2 {
    it as ReservationViewModel.ShowPaymentConfirmPopupSignal
}
