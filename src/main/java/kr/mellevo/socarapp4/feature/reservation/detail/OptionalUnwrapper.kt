/*
 * Unwraps an Optional with getOrThrow, for use as a mapper.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.optional.Optional

internal object OptionalUnwrapper : ((Optional<*>) -> Any?) {
    override fun invoke(it: Optional<*>) = it.getOrThrow()
}
