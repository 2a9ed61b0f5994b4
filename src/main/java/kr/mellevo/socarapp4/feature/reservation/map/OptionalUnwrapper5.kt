/*
 * Unwraps an Optional of any type through getOrThrow and returns its value untyped.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.optional.Optional

object OptionalUnwrapper5 : (Optional<*>) -> Any? {

    override fun invoke(o: Optional<*>): Any? {
        return o.getOrThrow()
    }
}
