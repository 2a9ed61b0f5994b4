/*
 * Reports whether an optional string holds a value; an empty optional yields false.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import kr.mellevo.optional.Optional

class OptionalStringDefinedChecker : (Optional<String>) -> Boolean {
    override operator fun invoke(option: Optional<String>): Boolean {
        return if (option.isDefined) {
            option.getOrThrow()
            true
        } else {
            false
        }
    }
}
