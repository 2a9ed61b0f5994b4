/*
 * Gives back the element of any optional through getOrThrow as an untyped Any? value.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import kotlin.Function1
import kr.mellevo.optional.Optional

object UnwrapPresentOptional : Function1<Optional<*>, Any?> {

    override fun invoke(it: Optional<*>): Any? {
        return it.getOrThrow()
    }

}
