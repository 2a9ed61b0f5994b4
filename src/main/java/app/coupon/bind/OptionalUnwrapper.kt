/*
 * Unwraps any Optional to its held value through getOrThrow.
 */
package app.coupon.bind

import kr.mellevo.optional.Optional

object OptionalUnwrapper : (Optional<*>) -> Any? {
    override fun invoke(it: Optional<*>): Any? {
        return it.getOrThrow()
    }
}
