/*
 * Tells whether an optional string holds a value; the content is not checked.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.optional.Optional

class StringPresenceChecker : Function1<Optional<String>, Boolean> {
    override fun invoke(option: Optional<String>) = option.isDefined
}
