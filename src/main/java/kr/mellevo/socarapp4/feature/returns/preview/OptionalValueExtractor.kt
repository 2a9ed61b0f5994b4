/*
 * Unwraps any optional through getOrThrow and returns its value untyped as Any?.
 */
package kr.mellevo.socarapp4.feature.returns.preview

import kr.mellevo.optional.Optional

object OptionalValueExtractor : (Optional<*>) -> Any? {
    override fun invoke(it: Optional<*>): Any? {
        return it.getOrThrow()
    }
}
