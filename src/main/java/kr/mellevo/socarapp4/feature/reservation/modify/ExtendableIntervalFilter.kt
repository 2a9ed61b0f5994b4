/*
 * Predicate that keeps an interval when its end, pushed forward by offsetMillis, stays at or
 * before limitMillis; end 5000 with offset 1000 passes limit 6000 and fails limit 5999.
 */
package kr.mellevo.socarapp4.feature.reservation.modify

import kr.mellevo.protocol.Interval

class ExtendableIntervalFilter(
    private val offsetMillis: Long,
    private val limitMillis: Long,
) : (Interval) -> Boolean {

    override fun invoke(interval: Interval): Boolean {
        return ((interval.endAt + offsetMillis) <= limitMillis)
    }


}
