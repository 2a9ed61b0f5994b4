/*
 * Returns the value held by an Optional through its orThrow accessor, with no presence check of
 * its own.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.optional.Optional
import kotlin.Function1

internal object OptionalUnwrapper2 : Function1<Optional<Any?>, Any?> {
    override fun invoke(it: Optional<Any?>): Any? {
        return it.orThrow
    }
}
