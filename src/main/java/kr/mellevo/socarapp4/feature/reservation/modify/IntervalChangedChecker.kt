/*
 * Returns true only when both intervals are present and unequal; an empty side gives false, and
 * getOrThrow runs only after both isDefined checks pass.
 */
package kr.mellevo.socarapp4.feature.reservation.modify

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.Interval

object IntervalChangedChecker : (Pair<Optional<Interval>, Optional<Interval>>) -> Boolean {

    override fun invoke(pair: Pair<Optional<Interval>, Optional<Interval>>): Boolean {
        val (prenotify, interval) = pair
        return prenotify.isDefined && interval.isDefined && prenotify.getOrThrow() != interval.getOrThrow()
    }
}
