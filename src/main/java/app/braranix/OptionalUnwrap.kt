/*
 * Extracts the value of an Optional through getOrThrow, returned as a nullable Any.
 */
package app.braranix

import kr.mellevo.optional.Optional

object OptionalUnwrap : (Optional<*>) -> Any? {
    override fun invoke(it: Optional<*>) = it.getOrThrow()
}
