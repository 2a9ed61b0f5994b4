/*
 * Casts each item to DiscountError, so it belongs after DiscountErrorFilter, because any other
 * item makes the cast throw.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.socarapp4.feature.reservation.detail.ReservationViewModel.DiscountError
import io.reactivex.functions.Function

val DiscountErrorCaster: Function<Any, DiscountError> = Function { it as DiscountError }
