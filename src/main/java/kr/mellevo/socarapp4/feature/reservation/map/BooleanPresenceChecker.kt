/*
 * Reports whether an optional boolean holds a value, whatever that value is.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.optional.Optional

class BooleanPresenceChecker : Function1<Optional<Boolean>, Boolean> {
    override fun invoke(option: Optional<Boolean>) = option.isDefined
}
