/*
 * Returns the interval's start or the current time, whichever is later, so a start already in the
 * past yields now.
 */
package kr.mellevo.socarapp4.feature.reservation.modify

import app.format.currentMillis
import kr.mellevo.protocol.Interval

object IntervalStartOrNowMapper : (Interval) -> Long {

    override fun invoke(interval: Interval): Long {
        return maxOf(interval.startAt, Long.currentMillis())
    }


}
