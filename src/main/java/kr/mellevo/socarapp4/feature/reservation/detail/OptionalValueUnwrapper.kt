/*
 * Unwraps any optional to its held value through getOrThrow, typed as Any?.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.optional.Optional

object OptionalValueUnwrapper : Function1<Optional<*>, Any?> {
    override fun invoke(it: Optional<*>) = it.getOrThrow()
}
