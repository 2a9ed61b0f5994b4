package kr.mellevo.socarapp4.feature.reservation.location.map

import kr.mellevo.optional.Optional

/**
 * Throws when the optional is empty; use only after a defined check upstream.
 */
object OptionalUnwrapper : (Optional<*>) -> Any {
    override operator fun invoke(optional: Optional<*>): Any {
        return optional.getOrThrow()
    }
}
