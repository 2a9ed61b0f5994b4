/*
 * Refreshes the car list time bar from a pair holding an optional rental interval and an
 * input-mode flag.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.Interval
import kr.mellevo.protocol.toDateFormattedText
import kr.mellevo.protocol.toDurationTime

class CarListTimeBarUpdater(
  val activity: RentMapActivity,
) : (Pair<Optional<Interval>, Boolean>) -> Unit {
  override fun invoke(it: Pair<Optional<Interval>, Boolean>) {
    val interval = it.first.orNull
    val isInputMode = it.second

    // An empty interval sets the duration text to null. The enabled flags follow input mode
    // regardless of the interval.
    activity.binding.carListTimeBarDurationText.text = interval?.toDateFormattedText()
    activity.binding.carListTimeBarDurationText.isEnabled = isInputMode
    activity.binding.carListTimeBarImage.isEnabled = isInputMode

    // The total text shows the interval's duration only when input mode is on and an interval
    // exists. Otherwise it falls back to the default-time string.
    if (isInputMode && interval != null) {
      activity.binding.carListTimeBarTotalText.text = activity.getString(mellevo.Mellevo.R.string.reserve_time_after_setting, interval.toDurationTime())
    } else {
      activity.binding.carListTimeBarTotalText.text = activity.getString(mellevo.Mellevo.R.string.default_set_time_main)
    }
  }
}
