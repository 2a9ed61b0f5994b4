/*
 * Unwraps an Optional with getOrThrow, so only pass values already known to be defined.
 */
package kr.mellevo.socarapp4.feature.passport.migration

import kr.mellevo.optional.Optional

object OptionalUnwrapFunction : (Optional<Any>) -> Any {
    override fun invoke(option: Optional<Any>): Any = option.getOrThrow()
}
