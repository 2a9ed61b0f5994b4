/*
 * Returns the negation of the flag, for example false becomes true.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

object InvertDiscountFlag : (Boolean) -> Boolean {
    override fun invoke(it: Boolean) = !it
}
