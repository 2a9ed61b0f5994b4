/*
 * Sets the view model's selected interval from the previous value and the allowed range, always
 * starting at the range start.
 */
package kr.mellevo.socarapp4.feature.reservation.time

import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.protocol.Interval
import kr.mellevo.protocol.LongRange

class RangeIntervalUpdater(
    private val intervalMillis: Long,
    private val maxMillis: Long,
    private val model: DateTimePickerViewModel
) : (Pair<Optional<Long>, LongRange>) -> Unit {
    override fun invoke(p: Pair<Optional<Long>, LongRange>) {
        val (old, range) = p
        // Example: with start 100, intervalMillis 50 and maxMillis 120, 150 exceeds the max, so an
        // empty old value gives an end of 150 and IntervalFixed is sent. With maxMillis 200, the
        // interval is 100 to 200.
        if (range.start.plus(intervalMillis) > maxMillis) {
            val fixedInterval = old.getOrElse(range.start).plus(intervalMillis)
            model.selectedInterval.onNext(Interval(range.start, fixedInterval).asOptional())
            model.sendSignal(DateTimePickerViewModel.IntervalFixed(Interval(range.start, fixedInterval)))
        } else {
            model.selectedInterval.onNext(Interval(range.start, maxMillis).asOptional())
        }
    }
}
