/*
 * Unwraps any Optional with getOrThrow, so an empty optional fails instead of giving a value.
 */
package registercard

import kr.mellevo.optional.Optional

object OptionalUnwrapper : (Optional<*>) -> Any {
    override fun invoke(it: Optional<*>): Any = it.getOrThrow()
}
