/*
 * Unwraps an optional's value, throwing when it is empty.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.optional.Optional

object OptionalContentUnwrapper : Function1<Optional<Any>, Any> {
    override fun invoke(option: Optional<Any>) = option.getOrThrow()
}
