package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.optional.Optional

/**
 * Predicate that is true only for a defined option holding true.
 */
class IsOptionalTrue : (Optional<Boolean>) -> Boolean {

    override fun invoke(option: Optional<Boolean>): Boolean {
        if (!option.isDefined()) return false
        return option.getOrThrow()
    }
}
