/*
 * Unwraps any Optional into its value with getOrThrow and returns it as Any?.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import kr.mellevo.optional.Optional

object OptionalValueUnwrapper : (Optional<*>) -> Any? {

    override fun invoke(optional: Optional<*>): Any? =
        optional.getOrThrow()
}
