/*
 * Predicate that is true when the optional interval holds a value and false when it is empty.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.Interval

class IsIntervalDefined : Function1<Optional<Interval>, Boolean> {

    override fun invoke(optional: Optional<Interval>): Boolean = optional.isDefined
}
