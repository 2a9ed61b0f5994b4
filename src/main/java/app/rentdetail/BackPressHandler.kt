package app.rentdetail

import rx.single.Irrelevant as BackPressEvent
import kr.mellevo.socarapp4.feature.reservation.location.rentDetail.RentDetailActivity

/**
 * Routes the event through the dispatcher so registered back callbacks run.
 */
class BackPressHandler(
  private val activity: RentDetailActivity
) : (BackPressEvent) -> Unit {
  override fun invoke(event: BackPressEvent) {
    activity.onBackPressedDispatcher.onBackPressed()
  }
}
