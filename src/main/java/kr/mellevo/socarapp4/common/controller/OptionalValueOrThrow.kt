package kr.mellevo.socarapp4.common.controller

import kr.mellevo.optional.Optional

/**
 * Unwraps an optional by delegating to getOrThrow, so an empty optional does not yield a value.
 */
object OptionalValueOrThrow : (Optional<*>) -> Any? {

    override fun invoke(it: Optional<*>): Any? {
        return it.getOrThrow()
    }
}
