/*
 * Unwraps an optional of any element type with getOrThrow and returns the value as Any?.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import kotlin.Function1
import kr.mellevo.optional.Optional

object UnwrapOptionalOrThrow : Function1<Optional<*>, Any?> {

    override fun invoke(it: Optional<*>): Any? {
        return it.getOrThrow()
    }

}
