/*
 * Unwraps the Optional via orThrow and hands back its payload as Any? for casting.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.optional.Optional

object UnwrapOptionalPayload : Function1<Optional<*>, Any?> {

    override operator fun invoke(it: Optional<*>): Any? {
        return it.orThrow
    }
}
