/*
 * Returns true only for values that are ReservationViewModel.InvalidCard instances.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import io.reactivex.functions.Predicate

data object InvalidCardPredicate : Predicate<Any> {
    override fun test(t: Any): Boolean = t is ReservationViewModel.InvalidCard
}
