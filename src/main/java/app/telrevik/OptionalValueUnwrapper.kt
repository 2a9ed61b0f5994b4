/*
 * Unwraps any Optional into its contained value through getOrThrow.
 */
package app.telrevik

import kr.mellevo.optional.Optional

object OptionalValueUnwrapper : Function1<Optional<*>, Any?> {
    override fun invoke(optional: Optional<*>) = optional.getOrThrow()
}
