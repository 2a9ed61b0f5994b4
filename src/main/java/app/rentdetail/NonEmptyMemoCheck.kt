/*
 * True only when the optional memo is present and its text is not empty. Whitespace-only text
 * still counts as non-empty.
 */
package app.rentdetail

import kr.mellevo.optional.Optional
import kr.mellevo.optional.getOrEmpty

internal object NonEmptyMemoCheck : Function1<Optional<String>, Boolean> {
    override fun invoke(it: Optional<String>): Boolean {
        return it.getOrEmpty().isNotEmpty()
    }
}
