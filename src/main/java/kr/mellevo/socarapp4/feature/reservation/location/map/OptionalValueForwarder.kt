/*
 * Forwards the value inside any Optional, read with getOrThrow, as an untyped Any?.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import kr.mellevo.optional.Optional

object OptionalValueForwarder : (Optional<*>) -> Any? {

    override fun invoke(optional: Optional<*>): Any? =
        optional.getOrThrow()
}
