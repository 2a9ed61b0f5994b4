package kr.mellevo.socarapp4.feature.reservation.delivery.home

import kr.mellevo.optional.Optional

/**
 * Throws on an empty option; use only where a value is present.
 */
object UnwrapOptional : (Optional<*>) -> Any? {
    override fun invoke(it: Optional<*>): Any? = it.getOrThrow()
}
