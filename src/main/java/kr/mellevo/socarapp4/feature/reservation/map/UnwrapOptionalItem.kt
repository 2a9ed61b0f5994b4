/*
 * Returns the value held by the Optional through orThrow, typed as Any? for the caller.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.optional.Optional

object UnwrapOptionalItem : Function1<Optional<*>, Any?> {

    override operator fun invoke(it: Optional<*>): Any? {
        return it.orThrow
    }
}
