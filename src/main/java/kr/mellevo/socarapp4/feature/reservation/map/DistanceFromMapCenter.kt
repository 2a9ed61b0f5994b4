/*
 * Measures the distance from a given location to the map state's current center coordinate by
 * calling distanceTo on that location.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.map.model.Location
import kr.mellevo.map.model.MapState
import kr.mellevo.protocol.distanceTo

class DistanceFromMapCenter(private val mapState: MapState) : (Location) -> Double {
    override fun invoke(it: Location): Double {
        return it.distanceTo(mapState.latLng)
    }
}
