/*
 * True when the optional boolean is present, regardless of true or false.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.optional.Optional

class FlagPresenceChecker : Function1<Optional<Boolean>, Boolean> {
    override fun invoke(option: Optional<Boolean>) = option.isDefined
}
