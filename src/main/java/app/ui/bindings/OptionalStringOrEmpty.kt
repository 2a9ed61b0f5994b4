/*
 * Unwraps an optional string into a plain String using getOrEmpty.
 */
package app.ui.bindings

import kr.mellevo.optional.Optional
import kr.mellevo.optional.getOrEmpty

object OptionalStringOrEmpty : (Optional<String>) -> String {
    override fun invoke(option: Optional<String>): String {
        return option.getOrEmpty()
    }
}
