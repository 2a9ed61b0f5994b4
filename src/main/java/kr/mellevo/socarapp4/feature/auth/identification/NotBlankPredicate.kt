/*
 * Predicate that is true when a string holds at least one non-whitespace character.
 */
package kr.mellevo.socarapp4.feature.auth.identification

object NotBlankPredicate : (String) -> Boolean {
    override fun invoke(it: String): Boolean =
        !it.isBlank()
}
