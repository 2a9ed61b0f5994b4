/*
 * Returns a new Optional holding the given non-null value, for every call.
 */
package rx.single

import kr.mellevo.optional.Optional

internal object OptionalWrapperSecond : (Any) -> Optional<Any> {
    override fun invoke(it: Any): Optional<Any> {
        return Optional(it)
    }
}
