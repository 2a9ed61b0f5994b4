/*
 * Rx predicate that passes only show-sub-card-list signals, so a following cast succeeds.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import io.reactivex.functions.Predicate

object ShowSubCardListFilter : Predicate<Any> {
    override fun test(t: Any): Boolean {
        return t is ReservationViewModel.ShowSubCardList
    }
}
