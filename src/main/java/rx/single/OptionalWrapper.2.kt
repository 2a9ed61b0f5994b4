package rx.single

import kr.mellevo.optional.Optional

/**
 * Wraps any non-null value in a present Optional.
 */
internal object OptionalWrapper : Function1<Any, Optional<Any>> {
    override fun invoke(p1: Any): Optional<Any> {
        return Optional(p1)
    }
}
