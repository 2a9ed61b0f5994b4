package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.optional.Optional

object UnwrapOptional : Function1<Optional<Any>, Any> {

    /**
     * Throws when the optional is empty; use only on values already known to be defined.
     */
    override fun invoke(optional: Optional<Any>): Any = optional.getOrThrow()
}
