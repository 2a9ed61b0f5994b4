/*
 * Casts a stream item to a show-sub-card-list signal. Items that passed ShowSubCardListFilter
 * cannot fail; other items throw ClassCastException.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import io.reactivex.functions.Function

object ShowSubCardListCast : Function<Any, ReservationViewModel.ShowSubCardList> {
    override fun apply(t: Any): ReservationViewModel.ShowSubCardList {
        return (t as ReservationViewModel.ShowSubCardList)
    }
}
