/*
 * Unwraps an Optional of any type through getOrThrow, returning its value.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.optional.Optional

object UnwrapOptional2 : (Optional<*>) -> Any? {
    override fun invoke(p1: Optional<*>) = p1.getOrThrow()
}
