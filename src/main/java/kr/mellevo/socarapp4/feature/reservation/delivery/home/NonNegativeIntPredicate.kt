/*
 * Accepts zero and positive integers; for example, 0 passes and -1 fails.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

internal object NonNegativeIntPredicate : (Int) -> Boolean {
    override fun invoke(value: Int): Boolean {
        return value >= 0
    }
}
