/*
 * Tests whether an item is a ReturnToCarListSignal, as an Rx Predicate.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import io.reactivex.functions.Predicate

val IsReturnToCarListSignal: Predicate<Any> = Predicate { it is ReservationViewModel.ReturnToCarListSignal }
