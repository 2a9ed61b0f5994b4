/*
 * Unwraps any Optional with getOrThrow, so empty optionals must be filtered out beforehand.
 */
package kr.mellevo.socarapp4.feature.drive

import kr.mellevo.optional.Optional

object OptionalValueUnwrapper2 : (Optional<*>) -> Any? {
    override fun invoke(it: Optional<*>) = it.getOrThrow()
}
