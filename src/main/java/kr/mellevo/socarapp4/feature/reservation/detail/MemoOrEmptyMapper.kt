/*
 * Unwraps an optional memo to a String, using getOrEmpty's fallback when no memo is present.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.optional.Optional
import kr.mellevo.optional.getOrEmpty

object MemoOrEmptyMapper : (Optional<String>) -> String {
    override fun invoke(it: Optional<String>): String {
        return it.getOrEmpty()
    }
}
