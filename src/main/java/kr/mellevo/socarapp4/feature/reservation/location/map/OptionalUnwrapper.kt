/*
 * Extracts an optional's value, throwing through getOrThrow when it is empty.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import kr.mellevo.optional.Optional

object OptionalUnwrapper : (Optional<*>) -> Any? {
    override fun invoke(oValue: Optional<*>): Any? = oValue.getOrThrow()
}
