/*
 * Calls the activity's onConfirm for each Unit event and ignores the value itself.
 */
package app.rentdetail

import kr.mellevo.socarapp4.feature.reservation.location.rentDetail.RentDetailActivity

class ConfirmClickHandler(
  private val activity: RentDetailActivity
) : (Unit) -> Unit {
  override fun invoke(unit: Unit) {
    activity.onConfirm()
  }
}
