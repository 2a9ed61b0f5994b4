/*
 * Unwraps any Optional through getOrThrow; callers expect a present value.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.optional.Optional

object OptionalUnwrapper6 : (Optional<*>) -> Any? {
    override fun invoke(p1: Optional<*>): Any? = p1.getOrThrow()
}
