package kr.mellevo.socarapp4.feature.reservation.detail

import io.reactivex.functions.Predicate as q_2

/**
 * Passes only ReturnToCarListSignal items; others are filtered out before the cast.
 */
val IsReturnToCarListSignal: q_2<Any> = q_2 { it is ReservationViewModel.ReturnToCarListSignal }
