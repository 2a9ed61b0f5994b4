/*
 * Predicate that is true only when the optional string holds a value.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import kr.mellevo.optional.Optional

class IsPresentString: (Optional<String>) -> Boolean {
    override fun invoke(it: Optional<String>): Boolean {
        return it.isDefined
    }
}
