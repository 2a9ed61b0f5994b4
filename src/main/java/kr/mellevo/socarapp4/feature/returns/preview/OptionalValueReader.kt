/*
 * Reads an optional's value through getOrThrow and returns it as Any?.
 */
package kr.mellevo.socarapp4.feature.returns.preview

import kr.mellevo.optional.Optional

object OptionalValueReader : (Optional<*>) -> Any? {
    override fun invoke(it: Optional<*>): Any? {
        return it.getOrThrow()
    }
}
