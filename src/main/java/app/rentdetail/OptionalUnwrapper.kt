/*
 * Returns the value held by any optional through its getOrThrow call, typed as Any?.
 */
package app.rentdetail

import kr.mellevo.optional.Optional

object OptionalUnwrapper : Function1<Optional<*>, Any?> {
    override fun invoke(it: Optional<*>): Any? {
        return it.getOrThrow()
    }
}
