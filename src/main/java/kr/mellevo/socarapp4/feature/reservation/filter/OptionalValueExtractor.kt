/*
 * Unwraps an optional of any type with getOrThrow and gives no fallback for an empty one, so a
 * definedness check belongs before it.
 */
package kr.mellevo.socarapp4.feature.reservation.filter

import kr.mellevo.optional.Optional

object OptionalValueExtractor : (Optional<*>) -> Any? {
    override fun invoke(it: Optional<*>): Any? {
        return it.getOrThrow()
    }
}
