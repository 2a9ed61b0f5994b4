/*
 * Reports whether the optional Boolean is present, regardless of whether its value is true or
 * false.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.optional.Optional

class HasBooleanValue : Function1<Optional<Boolean>, Boolean> {
    override fun invoke(option: Optional<Boolean>) =
        option.isDefined
}
