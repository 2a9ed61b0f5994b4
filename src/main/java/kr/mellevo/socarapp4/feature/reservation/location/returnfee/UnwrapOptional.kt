/*
 * Unwraps any optional to its value with getOrThrow and returns it as an untyped object.
 */
package kr.mellevo.socarapp4.feature.reservation.location.returnfee

import kr.mellevo.optional.Optional

private object UnwrapOptional : Function1<Optional<*>, Any?> {
    override fun invoke(it: Optional<*>): Any? {
        return it.getOrThrow()
    }
}
