/*
 * Returns true only for a present price of exactly zero, so an absent price gives false.
 */
package kr.mellevo.socarapp4.feature.reservation.location.returnfee

import kr.mellevo.optional.Optional

internal object IsZeroPriceOrNull : Function1<Optional<Int>, Boolean> {
    override fun invoke(it: Optional<Int>): Boolean {
        return it.getOrNull() == 0
    }
}
