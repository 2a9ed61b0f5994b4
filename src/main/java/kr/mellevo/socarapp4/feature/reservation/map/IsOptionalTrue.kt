package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.optional.Optional

/**
 * Predicate that is true for any defined option, whatever Boolean it holds.
 */
class IsOptionalTrue : (Optional<Boolean>) -> Boolean {

    override fun invoke(option: Optional<Boolean>): Boolean {
        if (!option.isDefined()) return false
        // The value is read but not compared; any defined option counts as true.
        option.getOrThrow()
        return true
    }
}
