/*
 * Unwraps any Optional by delegating to its getOrThrow and returns the value as Any?.
 */
package app.carwash.di

import kr.mellevo.optional.Optional

object OptionalGetOrThrow : (Optional<*>) -> Any? {
    override fun invoke(value: Optional<*>) = value.getOrThrow()
}
