/*
 * Applies a date, available intervals and selection triple to the activity's time seek bar,
 * showing the bar only when a date interval is chosen.
 */
package app.ui.bindings

import app.ui.extensions.setVisible
import kr.mellevo.protocol.Interval
import kr.mellevo.socarapp4.feature.reservation.time.slider.DateTimeSliderActivity

class TimeSeekBarBinder(private val activity: DateTimeSliderActivity) :
    (Triple<Interval?, List<Interval>, Interval?>) -> Unit {
    override fun invoke(selection: Triple<Interval?, List<Interval>, Interval?>) = selection.let { (dateSelectedInterval, availableIntervals, selectedInterval) ->
        activity.binding.run {
            timeSeekBar.setVisible(dateSelectedInterval != null)
            timeSeekBar.setMinimumDuration(DateTimeSliderActivity.minimumDuration)
            // setData runs only with a non-null date interval, but the minimum duration is still
            // set on every call, even while the bar is hidden.
            if (dateSelectedInterval != null) timeSeekBar.setData(dateSelectedInterval, availableIntervals, selectedInterval)
        }
    }
}
