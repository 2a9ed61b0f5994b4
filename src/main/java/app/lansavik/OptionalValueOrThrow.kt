/*
 * Returns the value from getOrThrow on any Optional, typed as Any.
 */
package app.lansavik

import kr.mellevo.optional.Optional

object OptionalValueOrThrow : (Optional<*>) -> Any {
    override fun invoke(it: Optional<*>): Any {
        return it.getOrThrow()
    }
}
