/*
 * Unwraps an optional through getOrThrow, so empty optionals must be filtered out before reaching
 * it.
 */
package kr.mellevo.socarapp4.feature.main

import kr.mellevo.optional.Optional

internal object OptionalValueUnwrapper : (Optional<*>) -> Any? {

    override fun invoke(optional: Optional<*>) = optional.getOrThrow()
}
