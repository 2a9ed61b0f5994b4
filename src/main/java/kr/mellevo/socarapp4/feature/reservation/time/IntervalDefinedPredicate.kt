/*
 * True when an interval has been chosen, that is, when the optional holds a value.
 */
package kr.mellevo.socarapp4.feature.reservation.time

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.Interval

class IntervalDefinedPredicate : (Optional<Interval>) -> Boolean {
    override fun invoke(option: Optional<Interval>) = option.isDefined()
}
