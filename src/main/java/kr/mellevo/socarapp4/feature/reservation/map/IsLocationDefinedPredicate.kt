/*
 * Passes an optional location only when it is defined and holds a non-null value; isDefined runs
 * first, so getOrThrow is reached only for defined options.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.map.model.Location
import kr.mellevo.optional.Optional

class IsLocationDefinedPredicate : (Optional<Location>) -> Boolean {
    override fun invoke(option: Optional<Location>): Boolean {
        return option.isDefined() && option.getOrThrow() != null
    }
}
