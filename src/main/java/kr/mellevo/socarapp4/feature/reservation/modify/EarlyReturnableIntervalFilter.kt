/*
 * Predicate that keeps an interval when its start, moved back by leadMillis, is still at or after
 * limitMillis; for example, start 10000, lead 3000 and limit 7000 passes.
 */
package kr.mellevo.socarapp4.feature.reservation.modify

import kr.mellevo.protocol.Interval

class EarlyReturnableIntervalFilter(
    private val leadMillis: Long,
    private val limitMillis: Long,
) : (Interval) -> Boolean {

    override fun invoke(interval: Interval): Boolean {
        return ((interval.startAt - leadMillis) >= limitMillis)
    }


}
