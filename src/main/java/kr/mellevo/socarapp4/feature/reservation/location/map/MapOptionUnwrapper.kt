/*
 * Unwraps any optional through orThrow, returning Any? so one object fits every element type.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import kr.mellevo.optional.Optional

object MapOptionUnwrapper : (Optional<*>) -> Any? {
    override fun invoke(option: Optional<*>): Any? = option.orThrow
}
