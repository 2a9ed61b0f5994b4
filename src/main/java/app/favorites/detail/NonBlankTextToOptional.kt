/*
 * Wraps text in an Optional: empty when it is blank, otherwise the string exactly as given.
 */
package app.favorites.detail

import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional

object NonBlankTextToOptional : (CharSequence) -> Optional<String> {

    override fun invoke(changes: CharSequence): Optional<String> {
        val s = changes.toString()
        return (if (s.isBlank()) null else s).asOptional()
    }
}
