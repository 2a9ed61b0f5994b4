/*
 * Unwraps any Optional to its value through orThrow, returned as Any?.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.optional.Optional

object OptionalUnwrapper2 : Function1<Optional<*>, Any?> {
    override fun invoke(it: Optional<*>) =
        it.orThrow
}
