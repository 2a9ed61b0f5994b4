/*
 * Returns true whenever the Optional holds a value, whichever Boolean it holds, else false.
 */
package app.lansavik

import kr.mellevo.optional.Optional

internal class IsOptionDefinedTrue : (Optional<Boolean>) -> Boolean {
    override fun invoke(p: Optional<Boolean>): Boolean {
        return if (p.isDefined) {
            p.getOrThrow()
            true
        } else {
            false
        }
    }
}
