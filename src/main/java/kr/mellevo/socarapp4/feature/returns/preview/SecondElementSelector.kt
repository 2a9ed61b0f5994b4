/*
 * Picks the Boolean middle element of the triple, dropping the string and the optional string.
 */
package kr.mellevo.socarapp4.feature.returns.preview

import kr.mellevo.optional.Optional

object SecondElementSelector : (Triple<String, Boolean, Optional<String?>>) -> Boolean {
    override fun invoke(triple: Triple<String, Boolean, Optional<String?>>): Boolean {
        return triple.second
    }
}
