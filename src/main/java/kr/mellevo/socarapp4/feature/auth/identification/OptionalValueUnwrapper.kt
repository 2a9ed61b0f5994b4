/*
 * Unwraps any Optional through getOrThrow, so it should receive only defined optionals.
 */
package kr.mellevo.socarapp4.feature.auth.identification

import kr.mellevo.optional.Optional

object OptionalValueUnwrapper: (Optional<*>) -> Any {
    override fun invoke(optional: Optional<*>): Any { return optional.getOrThrow() }
}
