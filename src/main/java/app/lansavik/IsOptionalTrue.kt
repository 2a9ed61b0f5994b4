/*
 * Returns true only when the Optional holds true; empty or false gives false.
 */
package app.lansavik

import kr.mellevo.optional.Optional

object IsOptionalTrue : (Optional<Boolean>) -> Boolean {
    override fun invoke(optional: Optional<Boolean>): Boolean {
        return optional.getOrNull() == true
    }
}
