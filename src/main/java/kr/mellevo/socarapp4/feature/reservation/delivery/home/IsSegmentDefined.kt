/*
 * Predicate returning true exactly when the optional string-and-int pair is defined; neither part
 * of the pair changes the result.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import kr.mellevo.optional.Optional

class IsSegmentDefined: (Optional<Pair<String, Int>>) -> Boolean {
    override fun invoke(option: Optional<Pair<String, Int>>): Boolean {
        if (option.isDefined) {
            option.getOrThrow()
            return true
        }
        return false
    }
}
