/*
 * Unwraps an optional Boolean and treats an empty option as false, so downstream code sees a plain
 * flag.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import kotlin.Function1
import kr.mellevo.optional.Optional
import kr.mellevo.optional.getOrFalse

object OptionalBooleanValue : Function1<Optional<Boolean>, Boolean> {

    override fun invoke(it: Optional<Boolean>): Boolean {
        return it.getOrFalse()
    }

}
