/*
 * Returns the Optional's value via getOrThrow, like OptionalUnwrapper.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.optional.Optional

internal object UnwrapOptional : ((Optional<*>) -> Any?) {
    override fun invoke(it: Optional<*>) = it.getOrThrow()
}
