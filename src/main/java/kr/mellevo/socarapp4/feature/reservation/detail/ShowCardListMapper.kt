package kr.mellevo.socarapp4.feature.reservation.detail

import io.reactivex.functions.Function as o_2

object ShowCardListMapper : o_2<Any, ReservationViewModel.ShowCardList> {
  /**
   * Unchecked cast; pair it with ShowCardListFilter to avoid ClassCastException.
   */
  override fun apply(it: Any): ReservationViewModel.ShowCardList {
    return it as ReservationViewModel.ShowCardList
  }
}
