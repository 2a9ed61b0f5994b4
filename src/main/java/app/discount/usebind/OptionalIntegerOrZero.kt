/*
 * Unwraps an Optional<Int> through getOrZero, mapping optional amounts to plain Ints.
 */
package app.discount.usebind

import kr.mellevo.optional.Optional
import kr.mellevo.optional.getOrZero

object OptionalIntegerOrZero : (Optional<Int>) -> Int {

    override fun invoke(it: Optional<Int>): Int {
        return it.getOrZero()
    }

}
