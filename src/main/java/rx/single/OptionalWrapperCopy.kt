/*
 * Wraps each non-null input in a new Optional built through its constructor.
 */
package rx.single

import kr.mellevo.optional.Optional

internal object OptionalWrapperCopy : (Any) -> Optional<Any> {
    override fun invoke(it: Any): Optional<Any> {
        return Optional(it)
    }
}
