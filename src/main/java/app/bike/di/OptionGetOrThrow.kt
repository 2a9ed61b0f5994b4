/*
 * Unwraps any Optional into its value, typed Any? so callers cast it.
 */
package app.bike.di

import kr.mellevo.optional.Optional

internal object OptionGetOrThrow : (Optional<*>) -> Any? {
    override fun invoke(it : Optional<*>): Any? {
        return it.getOrThrow()
    }
}
