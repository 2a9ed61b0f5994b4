package kr.mellevo.socarapp4.feature.reservation.modify

import kr.mellevo.protocol.Interval

// Moves the end (extend) or the start (early) of the interval by the given amount.
class IntervalAdjuster(
    private val amount: Long
) : io.reactivex.functions.BiFunction<IntervalChangeType, Interval, Pair<IntervalChangeType, Interval>> {

    /**
     * Amount is added to the end or subtracted from the start; e.g. end 1000 with amount 600 gives
     * 1600, start 1000 gives 400.
     */
    override fun apply(type: IntervalChangeType, interval: Interval): Pair<IntervalChangeType, Interval> {
        return when (type) {
            IntervalChangeType.EXTEND -> type to Interval(interval.startAt, interval.endAt + amount)
            IntervalChangeType.EARLY -> type to Interval(interval.startAt - amount, interval.endAt)
        }
    }
}
