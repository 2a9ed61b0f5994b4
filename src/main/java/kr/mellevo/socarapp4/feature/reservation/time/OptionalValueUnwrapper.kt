/*
 * Unwraps an optional's value with getOrThrow, for callers expecting it defined.
 */
package kr.mellevo.socarapp4.feature.reservation.time

import kr.mellevo.optional.Optional

object OptionalValueUnwrapper : (Optional<Any?>) -> Any? {
    override fun invoke(it: Optional<Any?>) = it.getOrThrow()
}
