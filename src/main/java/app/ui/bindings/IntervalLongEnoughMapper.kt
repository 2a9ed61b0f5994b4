/*
 * Checks whether an optional interval spans at least the activity's maxSelectableSpan, and gives
 * false when no interval is present.
 */
package app.ui.bindings

import kr.mellevo.optional.Optional
import kr.mellevo.optional.getOrFalse
import kr.mellevo.protocol.Interval
import kr.mellevo.socarapp4.feature.reservation.time.slider.DateTimeSliderActivity

object IntervalLongEnoughMapper : (Optional<Interval>) -> Boolean {

    override fun invoke(interval: Optional<Interval>): Boolean {
        return interval.map(IntervalDurationCheck).getOrFalse()
    }

    object IntervalDurationCheck : (Interval) -> Boolean {
        override fun invoke(it: Interval): Boolean {
            // The comparison is inclusive, so a span exactly equal to maxSelectableSpan counts as
            // long enough.
            return (it.endAt - it.startAt) >= DateTimeSliderActivity.maxSelectableSpan
        }
    }
}
