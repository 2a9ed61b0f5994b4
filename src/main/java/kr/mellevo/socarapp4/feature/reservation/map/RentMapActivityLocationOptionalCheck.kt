/*
 * Predicate that is true when an Optional location holds a value and false when it is empty.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.map.model.Location
import kr.mellevo.optional.Optional

internal object RentMapActivityLocationOptionalCheck : ((Optional<Location>) -> Boolean) {

    override fun invoke(option: Optional<Location>): Boolean = option.isDefined
}
