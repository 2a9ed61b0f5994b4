/*
 * Extracts the value from an optional of any element type through getOrThrow, and the untyped
 * result needs casting.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import kotlin.Function1
import kr.mellevo.optional.Optional

object UnwrapDefinedOptional : Function1<Optional<*>, Any?> {

    override fun invoke(it: Optional<*>): Any? {
        return it.getOrThrow()
    }

}
