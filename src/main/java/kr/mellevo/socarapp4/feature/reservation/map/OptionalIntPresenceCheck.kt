/*
 * Predicate that passes an optional integer only when it holds a value.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.optional.Optional

object OptionalIntPresenceCheck : (Optional<Int>) -> Boolean {
    override fun invoke(it: Optional<Int>): Boolean {
        return it.isDefined
    }
}
