/*
 * Predicate returning true exactly when the given optional string is defined, and false when it is
 * empty.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import kr.mellevo.optional.Optional

class IsOptionDefined: (Optional<String>) -> Boolean {
    override fun invoke(option: Optional<String>): Boolean {
        if (option.isDefined) {
            option.getOrThrow()
            return true
        }
        return false
    }
}
