/*
 * Reads the value out of any Optional with getOrThrow and returns it untyped.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import kr.mellevo.optional.Optional

object OptionalValueGetter : (Optional<*>) -> Any? {

    override fun invoke(
        optional: Optional<*>,
    ): Any? = optional.getOrThrow()
}
