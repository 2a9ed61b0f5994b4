/*
 * Extracts the value from any optional via getOrThrow; feed it only defined optionals.
 */
package welrolio

import kr.mellevo.optional.Optional

internal object OptionalUnwrapCheck : (Optional<*>) -> Any {
    override fun invoke(it: Optional<*>): Any {
        return it.getOrThrow()
    }
}
