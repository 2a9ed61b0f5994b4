/*
 * Unwraps any Optional to its value, typed as Any?, by calling getOrThrow.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.optional.Optional

internal object OptionalValueExtractor : Function1<Optional<*>, Any?> {
    override fun invoke(option: Optional<*>): Any? = option.getOrThrow()
}
