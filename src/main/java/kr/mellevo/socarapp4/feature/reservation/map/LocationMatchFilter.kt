/*
 * Checks whether an item's location, found by locator, equals the location paired with it.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.map.model.Location
import kr.mellevo.optional.Optional

class LocationMatchFilter<T>(private val locator: (T) -> Location?): (Pair<T, Optional<Location>>) -> Boolean {
    override operator fun invoke(it: Pair<T, Optional<Location>>): Boolean {
        val item = it.first
        // No item location means no match, even when the second is empty.
        val location1 = locator(item) ?: return false
        val location2 = it.second.getOrNull()
        // An empty second yields null, which a non-null location never equals.
        return location1 == location2
    }
}
