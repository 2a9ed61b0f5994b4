/*
 * Same as OptionalValueUnwrapper: unwraps the value with getOrThrow.
 */
package kr.mellevo.socarapp4.feature.reservation.time

import kr.mellevo.optional.Optional

object OptionalValueUnwrapperAlt : (Optional<Any?>) -> Any? {
    override fun invoke(it: Optional<Any?>) = it.getOrThrow()
}
