/*
 * True for strings holding any non-whitespace character; empty or whitespace-only strings give
 * false.
 */
package kr.mellevo.socarapp4.feature.notice.requirement

internal object NonBlankStringPredicate : (String) -> Boolean {

    override fun invoke(p1: String): Boolean {
        return !p1.isBlank()
    }
}
