/*
 * Returns true when an optional string holds a value; its content is never inspected.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import kr.mellevo.optional.Optional

class StringPresenceChecker() : (Optional<String>) -> Boolean {
    override fun invoke(option: Optional<String>): Boolean = option.isDefined
}
