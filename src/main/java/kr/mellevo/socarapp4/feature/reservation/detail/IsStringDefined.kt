/*
 * Returns true exactly when the optional holds a value. The result of getOrThrow is discarded.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.optional.Optional

class IsStringDefined : (Optional<String>) -> Boolean {
    override fun invoke(p1: Optional<String>): Boolean {
        if (p1.isDefined) {
            p1.getOrThrow()
            return true
        }
        return false
    }
}
