/*
 * Sets the parking-violation terms checkbox to each incoming boolean, so true ticks it.
 */
package app.rentdetail

import kr.mellevo.socarapp4.feature.reservation.location.rentDetail.RentDetailActivity

class ParkingViolationTermsChecker(
  private val activity: RentDetailActivity
) : (Boolean) -> Unit {
  override fun invoke(it: Boolean) {
    activity.binding.termsParkingViolation.isChecked = it
  }
}
