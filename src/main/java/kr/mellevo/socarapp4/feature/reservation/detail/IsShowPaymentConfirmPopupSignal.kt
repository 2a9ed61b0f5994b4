package kr.mellevo.socarapp4.feature.reservation.detail

import ll.q_2

/**
 * Passes only ShowPaymentConfirmPopupSignal items so the matching cast below cannot fail.
 */
private val IsShowPaymentConfirmPopupSignal: q_2<Any> = q_2 { it is ReservationViewModel.ShowPaymentConfirmPopupSignal }
