/*
 * Unwraps any Optional to its value through getOrThrow, which drops the element type to Any?.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.optional.Optional

object OptionalUnwrapper3 : (Optional<*>) -> Any? {
    override fun invoke(it: Optional<*>): Any? {
        return it.getOrThrow()
    }
}
