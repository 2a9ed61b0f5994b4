/*
 * Extracts the value held by any Optional by calling getOrThrow on the given instance.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import kr.mellevo.optional.Optional

object OptionalUnwrap : (Optional<*>) -> Any? {
    override fun invoke(optional: Optional<*>): Any? = optional.getOrThrow()
}
