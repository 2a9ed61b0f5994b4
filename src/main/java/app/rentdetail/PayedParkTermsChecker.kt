/*
 * Sets the payed-park terms checkbox to each incoming boolean, so false unticks it.
 */
package app.rentdetail

import kr.mellevo.socarapp4.feature.reservation.location.rentDetail.RentDetailActivity

class PayedParkTermsChecker(
  private val activity: RentDetailActivity
) : (Boolean) -> Unit {
  override fun invoke(it: Boolean) {
    activity.binding.termsPayedPark.isChecked = it
  }
}
