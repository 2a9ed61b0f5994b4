/*
 * Casts a signal to ShowCardList with as. Any other type throws ClassCastException.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import io.reactivex.functions.Function

object ShowCardListMapper : Function<Any, ReservationViewModel.ShowCardList> {
  override fun apply(it: Any): ReservationViewModel.ShowCardList {
    return it as ReservationViewModel.ShowCardList
  }
}
