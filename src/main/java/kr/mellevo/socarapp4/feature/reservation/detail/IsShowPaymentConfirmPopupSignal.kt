/*
 * Tests whether an item is a ShowPaymentConfirmPopupSignal, as an Rx Predicate.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import io.reactivex.functions.Predicate

val IsShowPaymentConfirmPopupSignal: Predicate<Any> = Predicate { it is ReservationViewModel.ShowPaymentConfirmPopupSignal }
