/*
 * Returns true only if the string has a non-whitespace character.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

internal object IsNotBlankPredicate : Function1<String, Boolean> {
    override fun invoke(value: String): Boolean {
        return !value.isBlank()
    }
}
