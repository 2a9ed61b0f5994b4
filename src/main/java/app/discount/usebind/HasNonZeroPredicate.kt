/*
 * Compares the optional's getOrZero result with zero and returns true for any other value.
 */
package app.discount.usebind

import kr.mellevo.optional.Optional
import kr.mellevo.optional.getOrZero

object HasNonZeroPredicate : (Optional<Int>) -> Boolean {
    override fun invoke(p1: Optional<Int>): Boolean = p1.getOrZero() != 0
}
