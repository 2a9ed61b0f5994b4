/*
 * Unwraps an Optional string, giving empty text when the Optional holds nothing.
 */
package app.favorites.detail

import kr.mellevo.optional.Optional
import kr.mellevo.optional.getOrEmpty

object OptionalToText : (Optional<String>) -> String {

    override fun invoke(it: Optional<String>): String {
        return it.getOrEmpty()
    }
}
