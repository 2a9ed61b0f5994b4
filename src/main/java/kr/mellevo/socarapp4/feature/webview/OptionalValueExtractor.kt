/*
 * Unwraps any Optional into its value through getOrThrow, so it must only receive Optionals
 * already known to hold a value.
 */
package kr.mellevo.socarapp4.feature.webview

import kr.mellevo.optional.Optional

private typealias OptionalValueExtractorImpl = (Optional<*>) -> Any?

object OptionalValueExtractor : OptionalValueExtractorImpl {
    override fun invoke(
        optional: Optional<*>
    ): Any? = optional.getOrThrow()
}
