/*
 * Tells whether a string has any non-whitespace character; empty and whitespace-only strings give
 * false.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

object NotBlankPredicate: (String) -> Boolean{
    override fun invoke(string: String): Boolean{
        return !string.isBlank()
    }
}
