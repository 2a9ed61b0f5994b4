/*
 * Reports whether an optional interval holds a value: true when defined, after reading it through
 * getOrThrow, otherwise false.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.Interval

private class IntervalDefinedChecker : (Optional<Interval>) -> Boolean {

    override fun invoke(
        option: Optional<Interval>,
    ): Boolean {
        return if (option.isDefined) {
            option.getOrThrow()
            true
        } else {
            false
        }
    }
}
