/*
 * Returns each optional's content through getOrThrow, with its static type dropped.
 */
package app.bike.map

import kr.mellevo.optional.Optional

object OptionalUnwrapper2 : Function1<Optional<*>, Any?> by {
    it.getOrThrow()
}
