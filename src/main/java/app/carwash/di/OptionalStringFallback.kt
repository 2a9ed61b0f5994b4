/*
 * Unwraps an Optional string through the getOrEmpty extension and yields a plain String.
 */
package app.carwash.di

import kr.mellevo.optional.Optional
import kr.mellevo.optional.getOrEmpty

object OptionalStringFallback : (Optional<String>) -> String {
    override fun invoke(value: Optional<String>) = value.getOrEmpty()
}
