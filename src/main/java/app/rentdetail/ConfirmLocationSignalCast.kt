/*
 * Unchecked cast to ConfirmLocationSignal; any other type throws ClassCastException, so
 * ConfirmLocationSignalFilter must run first.
 */
package app.rentdetail

import kr.mellevo.socarapp4.feature.reservation.location.rentDetail.RentDetailViewModel

object ConfirmLocationSignalCast : io.reactivex.functions.Function<Any, RentDetailViewModel.ConfirmLocationSignal> {
  override fun apply(t: Any) = t as RentDetailViewModel.ConfirmLocationSignal
}
