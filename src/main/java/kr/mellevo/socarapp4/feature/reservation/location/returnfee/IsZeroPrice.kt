/*
 * Returns true when the price is zero or absent, because getOrZero reads an empty optional as
 * zero.
 */
package kr.mellevo.socarapp4.feature.reservation.location.returnfee

import kr.mellevo.optional.Optional
import kr.mellevo.optional.getOrZero

internal object IsZeroPrice : Function1<Optional<Int>, Boolean> {
    override fun invoke(it: Optional<Int>): Boolean {
        return it.getOrZero() == 0
    }
}
