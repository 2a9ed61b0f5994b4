/*
 * Accepts zero and positive integers: for example, -1 is rejected and 0 passes.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

private object NonNegativeIntFilter : (Int) -> Boolean {

    override fun invoke(it: Int): Boolean {
        return it >= 0
    }
}
