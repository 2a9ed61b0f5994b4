/*
 * Tells whether an optional string holds a value, giving true when it is defined and false when it
 * is empty.
 */
package kr.mellevo.socarapp4.feature.reservation.location.returnfee

import kr.mellevo.optional.Optional

internal class IsDefinedStringPredicate : (Optional<String>) -> Boolean {

    override fun invoke(option: Optional<String>): Boolean {
        return if (option.isDefined()) {
            option.getOrThrow()
            true
        } else {
            false
        }
    }
}
