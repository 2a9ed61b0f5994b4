/*
 * Returns the negation of the flag; it behaves the same as the other Invert objects.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

object InvertFlag : (Boolean) -> Boolean {
    override fun invoke(it: Boolean) = !it
}
