/*
 * Unwraps an Optional through getOrThrow, without checking first whether a value is present.
 */
package app.web

import kr.mellevo.optional.Optional

object OptionalUnwrap : (Optional<Any?>) -> Any? {
    override fun invoke(it: Optional<Any?>): Any? = it.getOrThrow()
}
