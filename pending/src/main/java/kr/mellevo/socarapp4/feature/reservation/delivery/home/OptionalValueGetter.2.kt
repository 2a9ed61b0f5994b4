package kr.mellevo.socarapp4.feature.reservation.delivery.home

import kr.mellevo.optional.Optional

/**
 * Unwraps the Optional. Callers must ensure it is defined, or getOrThrow throws.
 */
class OptionalValueGetter<T : Any> : (Optional<T>) -> T {
    override fun invoke(it: Optional<T>): T {
        return it.getOrThrow()
    }
}
