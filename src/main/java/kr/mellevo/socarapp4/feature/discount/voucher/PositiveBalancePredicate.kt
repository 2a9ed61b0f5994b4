/*
 * Yields true only when the pair's Int part exceeds zero.
 */
package kr.mellevo.socarapp4.feature.discount.voucher

internal object PositiveBalancePredicate : (Pair<String, Int>) -> Boolean {

    override fun invoke(p: Pair<String, Int>): Boolean = p.second > 0
}
