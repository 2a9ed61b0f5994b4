/*
 * Unwraps an optional into its value by calling orThrow on it.
 */
package kr.mellevo.socarapp4.feature.returns.preview

import kr.mellevo.optional.Optional

object UnwrapOptional : (Optional<Any>) -> Any {
    override fun invoke(it: Optional<Any>): Any = it.orThrow
}
