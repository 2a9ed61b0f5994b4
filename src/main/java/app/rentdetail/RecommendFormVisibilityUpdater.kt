/*
 * Switches the form layout from a (changedUx, isParkingLot) pair. A parking lot shows only the
 * recommend form; otherwise changedUx picks the new form or the legacy one.
 */
package app.rentdetail

import app.ui.extensions.setVisible
import kr.mellevo.socarapp4.feature.reservation.location.rentDetail.RentDetailActivity

class RecommendFormVisibilityUpdater(
  private val activity: RentDetailActivity
) : (Pair<Boolean, Boolean>) -> Unit {
  override fun invoke(it: Pair<Boolean, Boolean>) {
    val (changedUx, isParkingLot) = it
    activity.binding.run {
      containerRecommendParkingForm.setVisible(isParkingLot)
      containerLegacyForm.setVisible(changedUx.not() && isParkingLot.not())
      containerForm.setVisible(changedUx && isParkingLot.not())
      // Back and close icons are never both visible; (false, false) shows only close.
      toolbar.backIcon.setVisible(changedUx || isParkingLot)
      toolbar.closeIcon.setVisible(changedUx.not() && isParkingLot.not())
    }
  }
}
