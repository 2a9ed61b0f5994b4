/*
 * Unwraps an Optional to its value with getOrThrow.
 */
package kr.mellevo.socarapp4.feature.returns.completion

import kr.mellevo.optional.Optional

internal object OptionalUnwrapper : (Optional<*>) -> Any {
    override fun invoke(optional: Optional<*>) = optional.getOrThrow()
}
