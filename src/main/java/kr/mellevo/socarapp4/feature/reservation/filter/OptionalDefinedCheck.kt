/*
 * Reports whether an optional Int holds a value. getOrThrow runs only in the defined case, and its
 * result is discarded.
 */
package kr.mellevo.socarapp4.feature.reservation.filter

import kr.mellevo.optional.Optional

class OptionalDefinedCheck : (Optional<Int>) -> Boolean {
    override fun invoke(it: Optional<Int>): Boolean {
        return if (it.isDefined) {
            it.getOrThrow()
            true
        } else {
            false
        }
    }
}
