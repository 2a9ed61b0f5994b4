/*
 * Returns the value held by any Optional, read through its orThrow.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import kr.mellevo.optional.Optional

object UnwrapOptional : (Optional<*>) -> Any? {
    override fun invoke(it: Optional<*>): Any? {
        return it.orThrow
    }
}
