/*
 * Shows or hides the map pin view in the activity's binding according to each incoming boolean.
 */
package app.rentdetail

import app.ui.extensions.setVisible
import kr.mellevo.socarapp4.feature.reservation.location.rentDetail.RentDetailActivity

class MapPinVisibilityUpdater(
  private val activity: RentDetailActivity
) : (Boolean) -> Unit {
  override fun invoke(it: Boolean) {
    activity.binding.mapPinView.setVisible(it)
  }
}
