/*
 * Returns the value held by an Optional of any type through its getOrThrow call, typed as Any.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.optional.Optional

class OptionalUnwrapper : (Optional<*>) -> Any {
    override fun invoke(optional: Optional<*>) = optional.getOrThrow()
}
