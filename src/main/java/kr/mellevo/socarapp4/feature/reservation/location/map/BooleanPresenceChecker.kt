/*
 * Reports whether an optional Boolean holds a value; the Boolean itself is never read.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import kr.mellevo.optional.Optional

class BooleanPresenceChecker() : (Optional<Boolean>) -> Boolean {
    override fun invoke(option: Optional<Boolean>): Boolean = option.isDefined
}
