/*
 * Trims surrounding whitespace from an optional keyword, and an absent keyword stays absent.
 */
package kr.mellevo.socarapp4.feature.reservation.location.search

import kr.mellevo.optional.Optional

class KeywordTrimMapper : (Optional<String>) -> Optional<String> {

    override fun invoke(option: Optional<String>): Optional<String> {
        return option.map(KeywordTrimmer())
    }

    class KeywordTrimmer : (String) -> String {

        override fun invoke(text: String): String {
            // A blank keyword such as "   " becomes empty, which later checks treat as no keyword.
            return text.trim()
        }

    }
}
