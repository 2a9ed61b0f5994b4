/*
 * Extracts an Optional's value with getOrThrow, the same behaviour as OptionalUnwrapper.
 */
package kr.mellevo.socarapp4.feature.drive

import kr.mellevo.optional.Optional

object OptionalValueExtractor : (Optional<*>) -> Any {
    override fun invoke(value: Optional<*>) = value.getOrThrow()
}
