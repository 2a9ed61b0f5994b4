/*
 * Unwraps an Optional through its getOrThrow method, as a mapping function.
 */
package rx.single

import kr.mellevo.optional.Optional

object OptionalGetOrThrow : (Optional<*>) -> Any? {
    override fun invoke(it: Optional<*>) = it.getOrThrow()
}
