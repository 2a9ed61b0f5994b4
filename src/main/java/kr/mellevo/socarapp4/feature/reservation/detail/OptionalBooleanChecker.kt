/*
 * Unwraps an optional flag, treating an empty optional as false.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.optional.Optional

object OptionalBooleanChecker : Function1<Optional<Boolean>, Boolean> {
    override fun invoke(it: Optional<Boolean>): Boolean {
        return it.getOrElse { false }
    }
}
