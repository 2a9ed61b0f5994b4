/*
 * Predicate that keeps a pair only when the location taken from its first item is non-null and
 * equals the optional location in its second.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.map.model.Location
import kr.mellevo.optional.Optional

class LocationMatchFilter2(private val locationOf: (Any) -> Location?) : (Pair<Any, Optional<Location>>) -> Boolean {
    override fun invoke(it: Pair<Any, Optional<Location>>): Boolean {
        val location = locationOf(it.first)
        // The null check matters: an empty optional yields null, which would otherwise match a
        // missing location.
        return location != null && location == it.second.getOrNull()
    }
}
