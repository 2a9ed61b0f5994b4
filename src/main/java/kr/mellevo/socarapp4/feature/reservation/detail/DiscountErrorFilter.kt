/*
 * Rx predicate that passes only DiscountError items, so DiscountErrorCaster can cast them without
 * failing.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.socarapp4.feature.reservation.detail.ReservationViewModel.DiscountError
import io.reactivex.functions.Predicate

val DiscountErrorFilter: Predicate<Any> = Predicate { it is DiscountError }
