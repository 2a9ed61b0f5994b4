package kr.mellevo.socarapp4.feature.reservation.delivery.home

import kr.mellevo.optional.Optional

/**
 * Throws on an empty Optional instead of returning null; use only where a value is guaranteed.
 */
object OptionalUnwrapper : (Optional<*>) -> Any? {
    override fun invoke(it: Optional<*>) = it.getOrThrow()
}
