/*
 * Returns the optional's value, throwing when it is absent.
 */
package app.telrevik

import kr.mellevo.optional.Optional

internal object OptionalUnwrapper : (Optional<*>) -> Any? {

    override fun invoke(it: Optional<*>): Any? {
        return it.getOrThrow()
    }
}
