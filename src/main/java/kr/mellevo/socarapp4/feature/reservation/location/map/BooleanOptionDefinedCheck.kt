/*
 * Predicate over an optional Boolean that is true when the option holds a value, whatever that
 * value is, so a defined false also gives true.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import kr.mellevo.optional.Optional

class BooleanOptionDefinedCheck :
    (Optional<Boolean>) -> Boolean {

    override fun invoke(option: Optional<Boolean>): Boolean {
        if (option.isDefined) {
            option.getOrThrow()
            return true
        }
        return false
    }
}
