/*
 * Reports whether the Optional string is defined, returning true when it holds a value and false
 * when it is empty.
 */
package app.di.favoritesmap

import kr.mellevo.optional.Optional

class OptionalStringDefinedCheck : Function1<Optional<String>, Boolean> {
    override fun invoke(option: Optional<String>): Boolean {
        return if (option.isDefined()) {
            option.getOrThrow()
            true
        } else {
            false
        }
    }
}
