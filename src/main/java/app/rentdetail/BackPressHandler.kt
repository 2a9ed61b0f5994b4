/*
 * Forwards an event of any value to the activity's back-press dispatcher, as if the user pressed
 * back.
 */
package app.rentdetail

import rx.single.Irrelevant
import kr.mellevo.socarapp4.feature.reservation.location.rentDetail.RentDetailActivity

class BackPressHandler(
  private val activity: RentDetailActivity
) : (Irrelevant) -> Unit {
  override fun invoke(event: Irrelevant) {
    activity.onBackPressedDispatcher.onBackPressed()
  }
}
