/*
 * Passes only ShowCardList values from a stream of mixed signals.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import io.reactivex.functions.Predicate

object ShowCardListFilter : Predicate<Any> {
  override fun test(it: Any): Boolean {
    return (it is ReservationViewModel.ShowCardList)
  }
}
