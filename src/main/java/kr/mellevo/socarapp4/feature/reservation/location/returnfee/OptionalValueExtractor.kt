/*
 * Unwraps an optional with getOrThrow, so streams that feed it should pass only defined optionals.
 */
package kr.mellevo.socarapp4.feature.reservation.location.returnfee

import kr.mellevo.optional.Optional

internal object OptionalValueExtractor : (Optional<*>) -> Any {

    override fun invoke(it: Optional<*>): Any {
        return it.getOrThrow()
    }
}
