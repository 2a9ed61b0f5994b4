/*
 * Turns text changes into an Optional: empty when the text is empty or only whitespace, otherwise
 * the whole string.
 */
package app.favorites.detail

import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional

/**
 * Optional 변환 관련 Function
 */
object NonBlankChangesToOptional : (CharSequence) -> Optional<String> {

    override fun invoke(changes: CharSequence): Optional<String> {
        val s = changes.toString()
        // Surrounding spaces are kept; " ab " stays " ab ".
        return (if (s.isBlank()) null else s).asOptional()
    }
}
