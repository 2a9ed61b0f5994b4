/*
 * Returns true only when the optional integer holds a value; getOrThrow runs only on that branch,
 * and its result is discarded.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import kr.mellevo.optional.Optional

class IsIntegerOptionDefined : (Optional<Int>) -> Boolean {
    override fun invoke(option: Optional<Int>): Boolean = if (option.isDefined) {
        option.getOrThrow()
        true
    } else {
        false
    }
}
