/*
 * Returns true only when the optional string holds a value; getOrThrow runs only on that defined
 * branch, and the value it returns is discarded.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import kr.mellevo.optional.Optional

class IsStringOptionDefined : (Optional<String>) -> Boolean {
    override fun invoke(option: Optional<String>): Boolean = if (option.isDefined) {
        option.getOrThrow()
        true
    } else {
        false
    }
}
