/*
 * Returns true when the Optional<String> holds a value and false when it is empty, so none gives
 * false.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import kr.mellevo.optional.Optional

class HasDefinedValue : (Optional<String>) -> Boolean {
    override fun invoke(option: Optional<String>): Boolean {
        return if (option.isDefined()) {
            option.getOrThrow()
            true
        } else {
            false
        }
    }
}
