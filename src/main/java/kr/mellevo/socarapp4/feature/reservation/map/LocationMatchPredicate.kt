/*
 * Tests whether the location derived from a pair's first element equals its optional second
 * location. A null derived location gives false, and so does a present location compared with an
 * empty optional.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.map.model.Location
import kr.mellevo.optional.Optional

class LocationMatchPredicate(private val locationFunction: Function1<Any, Location?>) : Function1<Pair<Any, Optional<Location>>, Boolean> {
    override fun invoke(it: Pair<Any, Optional<Location>>): Boolean {
        locationFunction(it.first)?.let { pinLocation ->
            return pinLocation == it.second.getOrNull()
        }
        return false
    }
}
