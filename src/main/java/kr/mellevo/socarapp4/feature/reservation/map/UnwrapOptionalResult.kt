/*
 * Yields the Optional's contained value via orThrow, with the result typed as Any?.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.optional.Optional

object UnwrapOptionalResult : Function1<Optional<*>, Any?> {

    override operator fun invoke(it: Optional<*>): Any? {
        return it.orThrow
    }
}
