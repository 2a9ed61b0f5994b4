/*
 * Unwraps with getOrThrow, like UnwrapOptional, so the Optional should be defined.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.optional.Optional

object UnwrapOptionalAny : Function1<Optional<*>, Any?> {
    override fun invoke(it: Optional<*>): Any? = it.getOrThrow()
}
