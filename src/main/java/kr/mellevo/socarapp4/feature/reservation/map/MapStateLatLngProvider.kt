/*
 * Returns a map state's latLng. MapStateToLocation4 creates a new instance on each call.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.map.model.Location
import kr.mellevo.map.model.MapState

internal class MapStateLatLngProvider : (MapState) -> Location {
    override fun invoke(
        it: MapState,
    ) = it.latLng
}
