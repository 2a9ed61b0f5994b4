/*
 * Tells whether an optional interval holds a value; the interval itself is not inspected.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.Interval

class IntervalPresenceChecker : Function1<Optional<Interval>, Boolean> {
    override fun invoke(option: Optional<Interval>): Boolean = option.isDefined
}
