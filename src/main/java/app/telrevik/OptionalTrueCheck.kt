/*
 * Unwraps an optional Boolean flag with getOrFalse, for use as a predicate.
 */
package app.telrevik

import kr.mellevo.optional.Optional
import kr.mellevo.optional.getOrFalse

object OptionalTrueCheck : (Optional<Boolean>) -> Boolean {
    override fun invoke(it: Optional<Boolean>): Boolean = it.getOrFalse()
}
