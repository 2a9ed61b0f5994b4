/*
 * Writes a time detail string into both the regular and the overlapped text views, deferring the
 * write through the activity's runWhenLayoutReady.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

class TimeDetailUpdater(private val activity: DeliveryHomeActivity) : (String) -> Unit {
  override fun invoke(text: String) {
    activity.runWhenLayoutReady(TimeDetailUpdateAction(activity, text))
  }

  class TimeDetailUpdateAction(private val activity: DeliveryHomeActivity, private val text: String) : () -> Unit {
    override fun invoke() {
      // Both views receive the same text, so they never show different values.
      activity.binding.layoutMotion.textTimeDetail.text = text
      activity.binding.layoutMotion.textOverlappedTimeDetail.text = text
    }
  }
}
