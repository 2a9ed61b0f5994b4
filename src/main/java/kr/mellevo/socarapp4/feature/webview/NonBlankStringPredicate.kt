/*
 * Predicate that is true for strings with at least one non-whitespace character; empty and
 * all-space strings fail.
 */
package kr.mellevo.socarapp4.feature.webview

private typealias NonBlankStringPredicateImpl = (String) -> Boolean

object NonBlankStringPredicate : NonBlankStringPredicateImpl {
    override fun invoke(
        text: String
    ): Boolean = text.isNotBlank()
}
