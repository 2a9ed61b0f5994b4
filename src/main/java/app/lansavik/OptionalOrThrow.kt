/*
 * Returns the Optional's value from getOrThrow, typed as Any.
 */
package app.lansavik

import kr.mellevo.optional.Optional

object OptionalOrThrow : (Optional<*>) -> Any {
    override fun invoke(optional: Optional<*>): Any {
        return optional.getOrThrow()
    }
}
