package kr.mellevo.socarapp4.feature.reservation.detail

import io.reactivex.functions.Predicate as q_2

/**
 * Passes only ShowPaymentConfirmPopupSignal items so the matching cast below cannot fail.
 */
val IsShowPaymentConfirmPopupSignal: q_2<Any> = q_2 { it is ReservationViewModel.ShowPaymentConfirmPopupSignal }
