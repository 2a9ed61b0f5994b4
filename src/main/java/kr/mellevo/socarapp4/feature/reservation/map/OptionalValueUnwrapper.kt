/*
 * Unwraps an optional's value; an empty optional makes it throw.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.optional.Optional

object OptionalValueUnwrapper : Function1<Optional<Any>, Any> {
    override fun invoke(option: Optional<Any>) = option.getOrThrow()
}
