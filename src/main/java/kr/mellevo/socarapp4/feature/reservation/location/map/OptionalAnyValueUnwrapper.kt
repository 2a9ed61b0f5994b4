/*
 * Returns an Optional's content through orThrow, which decides what happens when it is empty.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import kr.mellevo.optional.Optional

object OptionalAnyValueUnwrapper : (Optional<*>) -> Any? {

    override fun invoke(it: Optional<*>): Any? {
        return it.orThrow
    }
}
