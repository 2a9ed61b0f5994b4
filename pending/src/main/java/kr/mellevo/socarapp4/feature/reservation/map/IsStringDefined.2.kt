package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.optional.Optional

class IsStringDefined : Function1<Optional<String>, Boolean> {

    /**
     * True only when a string is present.
     */
    override fun invoke(optional: Optional<String>): Boolean = optional.isDefined
}
