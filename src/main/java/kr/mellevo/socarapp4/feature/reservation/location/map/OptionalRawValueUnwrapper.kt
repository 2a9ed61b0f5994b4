/*
 * Extracts an Optional's content via orThrow, with a body identical to OptionalAnyValueUnwrapper.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import kr.mellevo.optional.Optional

object OptionalRawValueUnwrapper : (Optional<*>) -> Any? {

    override fun invoke(it: Optional<*>): Any? {
        return it.orThrow
    }
}
