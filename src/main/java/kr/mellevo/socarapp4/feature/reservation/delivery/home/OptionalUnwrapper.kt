/*
 * Unwraps any optional through getOrThrow, returning its value as Any?.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import kr.mellevo.optional.Optional

object OptionalUnwrapper: (Optional<*>) -> Any? {
    override fun invoke(it: Optional<*>): Any? = it.getOrThrow()
}
