/*
 * Turns an optional URL string into a plain String through getOrEmpty, so consumers never handle
 * an Optional.
 */
package kr.mellevo.socarapp4.common.controller

import kr.mellevo.optional.Optional
import kr.mellevo.optional.getOrEmpty

object OrEmptyStringMapper : (Optional<String>) -> String {
    override fun invoke(url: Optional<String>): String {
        return url.getOrEmpty()
    }
}
