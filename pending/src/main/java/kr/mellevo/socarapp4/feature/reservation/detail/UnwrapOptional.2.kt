package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.optional.Optional

/**
 * Unwraps a defined Optional; getOrThrow fails on an empty one, so filter for presence upstream.
 */
data object UnwrapOptional : (Optional<*>) -> Any? {
    override fun invoke(p1: Optional<*>): Any? = p1.getOrThrow()
}
