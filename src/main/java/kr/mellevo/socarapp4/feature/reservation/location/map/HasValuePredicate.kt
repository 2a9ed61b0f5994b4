/*
 * Tests whether an optional string holds a value, reading it with getOrThrow before returning
 * true.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import kr.mellevo.optional.Optional

internal class HasValuePredicate : (Optional<String>) -> Boolean {
    override fun invoke(option: Optional<String>): Boolean {
        return if (option.isDefined) {
            option.getOrThrow()
            true
        } else {
            false
        }
    }
}
