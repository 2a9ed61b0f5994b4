/*
 * Returns the negation of the flag, for example true becomes false.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

object InvertCreditListFlag : (Boolean) -> Boolean {
    override fun invoke(it: Boolean) = !it
}
