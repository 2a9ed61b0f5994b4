/*
 * Keeps integers of zero or more, so a height of -1 is dropped and 0 passes.
 */
package kr.mellevo.socarapp4.feature.reservation.map

object NonNegativeIntFilter : Function1<Int, Boolean> {
    override fun invoke(it: Int) = it >= 0
}
