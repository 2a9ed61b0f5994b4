/*
 * Resolves an Optional string through getOrEmpty in the same way as OptionalStringFallback.
 */
package app.carwash.di

import kr.mellevo.optional.Optional
import kr.mellevo.optional.getOrEmpty

object OptionalStringOrEmpty : (Optional<String>) -> String {
    override fun invoke(value: Optional<String>) = value.getOrEmpty()
}
