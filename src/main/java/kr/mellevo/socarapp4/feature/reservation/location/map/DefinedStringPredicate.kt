/*
 * Predicate over an optional string that returns true when the option is defined and false when it
 * is empty.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import kr.mellevo.optional.Optional

class DefinedStringPredicate : (Optional<String>) -> Boolean {

    override fun invoke(option: Optional<String>): Boolean {
        return if (option.isDefined()) {
            option.getOrThrow()
            true
        } else {
            false
        }
    }
}
