/*
 * Reports whether an optional Long holds a value: true when it is defined, false otherwise.
 */
package app.di.developer

import kr.mellevo.optional.Optional

class IsOptionalLongDefined: (Optional<Long>) -> Boolean {

    override fun invoke(option: Optional<Long>): Boolean {
        return if (option.isDefined()) {
            option.getOrThrow()
            true
        } else {
            false
        }
    }
}
