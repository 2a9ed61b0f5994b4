/*
 * Unwraps any Optional through orThrow, with the same body as the other unwrapper objects.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import kr.mellevo.optional.Optional

object OptionalValueUnwrapper3 : Function1<Optional<*>, Any?> {

    override fun invoke(it: Optional<*>): Any? {
        return it.orThrow
    }
}
