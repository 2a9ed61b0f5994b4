/*
 * Reports whether the optional list of car product filter sets holds a value, and returns false
 * for an empty Optional.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.CarProductFilterSet

internal class IsOptionalDefinedPredicate : (Optional<List<CarProductFilterSet>>) -> Boolean {
    override fun invoke(option: Optional<List<CarProductFilterSet>>): Boolean {
        val isDefined: Boolean = option.isDefined()
        if (isDefined) {
            option.getOrThrow()
        }
        return isDefined
    }
}
