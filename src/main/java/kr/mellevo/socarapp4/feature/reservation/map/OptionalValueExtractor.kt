/*
 * Extracts the value from an optional, throwing if it is empty.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.optional.Optional

object OptionalValueExtractor : Function1<Optional<Any>, Any> {
    override fun invoke(option: Optional<Any>) = option.getOrThrow()
}
