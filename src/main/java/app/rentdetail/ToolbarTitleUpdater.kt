/*
 * Sets the toolbar title to the navigation confirm string when the boolean is true, and to
 * emptyString() when it is false.
 */
package app.rentdetail

import app.uri.emptyString
import kr.mellevo.socarapp4.feature.reservation.location.rentDetail.RentDetailActivity
import mellevo.Mellevo.R

class ToolbarTitleUpdater(
  private val activity: RentDetailActivity
) : (Boolean) -> Unit {
  override fun invoke(it: Boolean) {
    activity.binding.toolbar.title = if (it) activity.context.getString(R.string.nvrconfirm_navi) else emptyString()
  }
}
