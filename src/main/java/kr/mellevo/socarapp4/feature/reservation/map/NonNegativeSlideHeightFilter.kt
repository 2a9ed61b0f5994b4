/*
 * Applies the same rule to slide heights: zero passes and any negative value is dropped.
 */
package kr.mellevo.socarapp4.feature.reservation.map

object NonNegativeSlideHeightFilter : Function1<Int, Boolean> {
    override fun invoke(it: Int) = it >= 0
}
