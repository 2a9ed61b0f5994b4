/*
 * Unwraps any optional with getOrThrow, returning its untyped value or throwing when it is empty.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import kr.mellevo.optional.Optional

object TertiaryOptionUnwrapper : (Optional<*>) -> Any? {
    override fun invoke(it: Optional<*>): Any? {
        return it.getOrThrow()
    }
}
