/*
 * Tests whether an Optional string holds a value, for use as a filter predicate on Optional
 * streams.
 */
package kr.mellevo.socarapp4.feature.webview

import kr.mellevo.optional.Optional

private typealias HasDefinedStringPredicateImpl = (Optional<String>) -> Boolean

class HasDefinedStringPredicate : HasDefinedStringPredicateImpl {
    override fun invoke(
        option: Optional<String>
    ): Boolean = option.isDefined()
}
