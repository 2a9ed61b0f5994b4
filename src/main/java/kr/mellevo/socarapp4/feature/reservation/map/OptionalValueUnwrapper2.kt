/*
 * Returns an optional's value through getOrThrow, so callers should pass only defined optionals.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.optional.Optional

internal object OptionalValueUnwrapper2 : (Optional<*>) -> Any? {
    override fun invoke(
        it: Optional<*>,
    ) = it.getOrThrow()
}
