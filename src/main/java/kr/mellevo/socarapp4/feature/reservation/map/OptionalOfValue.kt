/*
 * Wraps any value in a present optional, as a stream mapping function.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.optional.Optional

object OptionalOfValue : Function1<Any, Optional<Any>> {
    override operator fun invoke(element: Any) = Optional(element)
}
