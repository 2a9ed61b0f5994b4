/*
 * Unwraps any Optional with getOrThrow, so callers must have checked that it is defined.
 */
package app.di.favoritesmap

import kr.mellevo.optional.Optional

object OptionalUnwrapper : Function1<Optional<*>, Any?> {
    override fun invoke(it: Optional<*>): Any? {
        return it.getOrThrow()
    }
}
