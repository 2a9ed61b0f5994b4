package kr.mellevo.socarapp4.feature.reservation.delivery.home

import kotlin.Function1
import kr.mellevo.optional.Optional

/**
 * Throws when the Optional is empty, so apply only after a definedness filter.
 */
object UnwrapOptional : Function1<Optional<*>, Any?> {

    override fun invoke(it: Optional<*>): Any? {
        return it.getOrThrow()
    }

}
