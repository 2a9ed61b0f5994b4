/*
 * Tells whether a zone maps to the currently selected location.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.map.model.Location
import kr.mellevo.optional.Optional

class LocationMatcher(private val locationMapper: (Any) -> Location?) : (Pair<Any, Optional<Location>>) -> Boolean {

    override fun invoke(pair: Pair<Any, Optional<Location>>): Boolean {
        val (zone, selectedZone: Optional<Location>) = pair
        // A zone that maps to null never matches, even when the selection is empty, because the
        // null check comes before the equality test.
        return locationMapper(zone).let { location ->
            null != location && location == selectedZone.getOrNull()
        }
    }
}
