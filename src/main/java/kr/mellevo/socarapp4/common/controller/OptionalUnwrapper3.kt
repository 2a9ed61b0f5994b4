/*
 * Unwraps any Optional to its held value through getOrThrow and returns it as an untyped mapping
 * function.
 */
package kr.mellevo.socarapp4.common.controller

import kr.mellevo.optional.Optional

object OptionalUnwrapper3 : (Optional<*>) -> Any? {
    override fun invoke(optional: Optional<*>): Any? {
        return optional.getOrThrow()
    }
}
