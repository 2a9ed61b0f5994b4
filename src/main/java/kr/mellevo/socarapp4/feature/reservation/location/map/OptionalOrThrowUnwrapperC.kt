/*
 * Unwraps an Optional of any element type with getOrThrow and returns it as Any.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import kr.mellevo.optional.Optional

object OptionalOrThrowUnwrapperC : (Optional<*>) -> Any {

    override fun invoke(optional: Optional<*>): Any = optional.getOrThrow()
}
