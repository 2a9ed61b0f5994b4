/*
 * Returns true when the optional is defined and false otherwise. The value is read on the defined
 * branch but not used.
 */
package kr.mellevo.socarapp4.feature.passport.history

import kr.mellevo.optional.Optional

class OptionalPresenceCheck : (Optional<String>) -> Boolean {

    override operator fun invoke(option: Optional<String>): Boolean {
        return if (option.isDefined) {
            option.getOrThrow()
            true
        } else {
            false
        }
    }
}
