/*
 * Returns the value held by an Optional through its getOrThrow call.
 */
package app.bike.map

import kr.mellevo.optional.Optional

object OptionalUnwrapper : Function1<Optional<*>, Any?> {

    override fun invoke(it: Optional<*>): Any? {
        return it.getOrThrow()
    }
}
