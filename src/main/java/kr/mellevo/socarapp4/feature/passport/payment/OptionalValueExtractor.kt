/*
 * Unwraps any Optional to its value through getOrThrow, typed loosely as Any.
 */
package kr.mellevo.socarapp4.feature.passport.payment

import kr.mellevo.optional.Optional

object OptionalValueExtractor : (Optional<*>) -> Any {
    override fun invoke(it: Optional<*>): Any {
        return it.getOrThrow()
    }
}
