package rx.single

import kr.mellevo.optional.Optional

/**
 * Wraps every non-null input in a defined Optional; never yields an empty one.
 */
internal object OptionalWrapper : (Any) -> Optional<Any> {
    override fun invoke(it: Any): Optional<Any> {
        return Optional(it)
    }
}
