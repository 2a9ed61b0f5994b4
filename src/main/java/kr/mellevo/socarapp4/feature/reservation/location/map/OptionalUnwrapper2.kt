/*
 * Returns the value held by an optional through its getOrThrow.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import kr.mellevo.optional.Optional

object OptionalUnwrapper2 : (Optional<Any>) -> Any {
    override fun invoke(it: Optional<Any>): Any = it.getOrThrow()
}
