package app.rentdetail

import kr.mellevo.socarapp4.feature.reservation.location.rentDetail.RentDetailViewModel

/**
 * Lets only ConfirmLocationSignal values through, usually before ConfirmLocationSignalCast.
 */
object ConfirmLocationSignalFilter : ll.q_2<Any> {
  override fun test(it: Any) = it is RentDetailViewModel.ConfirmLocationSignal
}
