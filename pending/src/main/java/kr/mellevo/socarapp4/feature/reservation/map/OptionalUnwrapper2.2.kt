package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.optional.Optional

/**
 * Throws when the optional is empty, so upstream must filter those out.
 */
object OptionalUnwrapper2: (Optional<Any>) -> Any {
    override operator fun invoke(it: Optional<Any>): Any {
        return it.getOrThrow()
    }
}
