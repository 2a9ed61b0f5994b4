/*
 * Combines a date interval and the available intervals with the view model's selected interval
 * into the triple that TimeSeekBarBinder takes, with empty optionals turned into nulls.
 */
package app.ui.bindings

import io.reactivex.SingleSource
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.Interval
import kr.mellevo.socarapp4.feature.reservation.time.slider.DateTimeSliderActivity

class IntervalSelectionMapper(
    private val activity: DateTimeSliderActivity
) : (Pair<Optional<Interval>, List<Interval>>) -> SingleSource<Triple<Interval?, List<Interval>, Interval?>> {
    /**
     * Only the first value of selectedInterval is read for each incoming pair, and its result is
     * wrapped in the returned single source.
     */
    override fun invoke(intervals: Pair<Optional<Interval>, List<Interval>>) = intervals.let { (dateSelectedInterval, availableIntervals) ->
        activity.viewModel.selectedInterval.first().map { selectedInterval ->
            Triple(dateSelectedInterval.getOrNull(), availableIntervals, selectedInterval.getOrNull())
        }
    }
}
