/*
 * Unwraps an Optional<Boolean> with getOrThrow so it can serve as a stream map function.
 */
package kr.mellevo.socarapp4.feature.reservation.location.search

import kr.mellevo.optional.Optional

object OptionalBooleanExtractor : (Optional<Boolean>) -> Boolean {
    override fun invoke(it: Optional<Boolean>): Boolean {
        return it.getOrThrow()
    }
}
