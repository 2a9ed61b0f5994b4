/*
 * Returns true when the string has at least one non-whitespace character.
 */
package kr.mellevo.socarapp4.feature.returns.feedback

object NotBlankPredicate : (String) -> Boolean {
    override fun invoke(p1: String): Boolean {
        return !p1.isBlank()
    }
}
