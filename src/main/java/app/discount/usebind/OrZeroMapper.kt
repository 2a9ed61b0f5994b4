/*
 * Unwraps an Optional<Int> to a plain Int through getOrZero.
 */
package app.discount.usebind

import kr.mellevo.optional.Optional
import kr.mellevo.optional.getOrZero

object OrZeroMapper : (Optional<Int>) -> Int {
    override fun invoke(p1: Optional<Int>): Int = p1.getOrZero()
}
