/*
 * Returns the contents of an Optional of any type by calling its getOrThrow.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import kr.mellevo.optional.Optional

object OptionalValueUnwrap : (Optional<*>) -> Any? {
    override fun invoke(optional: Optional<*>): Any? = optional.getOrThrow()
}
