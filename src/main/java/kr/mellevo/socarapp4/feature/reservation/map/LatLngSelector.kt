/*
 * Projects a MapState to its latLng Location, and OptionalMapStateToLocation uses it for this.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.map.model.Location
import kr.mellevo.map.model.MapState

internal object LatLngSelector : Function1<MapState, Location> {

    override fun invoke(it: MapState): Location {
        return it.latLng
    }
}
