/*
 * Writes a time overview string into both the regular and the overlapped overview text views,
 * deferring the write through the activity's runWhenLayoutReady.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

class TimeOverviewUpdater(private val activity: DeliveryHomeActivity) : (String) -> Unit {
  override fun invoke(text: String) {
    activity.runWhenLayoutReady(TimeOverviewUpdateAction(activity, text))
  }

  class TimeOverviewUpdateAction(private val activity: DeliveryHomeActivity, private val text: String) : () -> Unit {
    override fun invoke() {
      // The same text goes to both views, so the pair always stays identical.
      activity.binding.layoutMotion.textTimeOverview.text = text
      activity.binding.layoutMotion.textOverlappedTimeOverview.text = text
    }
  }
}
