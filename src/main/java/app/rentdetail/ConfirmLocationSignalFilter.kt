/*
 * RxJava predicate that passes only ConfirmLocationSignal instances and drops every other item.
 */
package app.rentdetail

import kr.mellevo.socarapp4.feature.reservation.location.rentDetail.RentDetailViewModel

object ConfirmLocationSignalFilter : io.reactivex.functions.Predicate<Any> {
  override fun test(it: Any) = it is RentDetailViewModel.ConfirmLocationSignal
}
