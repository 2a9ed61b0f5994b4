/*
 * Converts an optional map state into an optional location by mapping it through the nested
 * getter, which takes the state's latLng, so callers get the map's center coordinate without
 * unwrapping the state.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.map.model.Location
import kr.mellevo.map.model.MapState
import kr.mellevo.optional.Optional

object MapStateToLocation2 : (Optional<MapState>) -> Optional<Location> {
    object MapStateLocationGetter : (MapState) -> Location {
        override fun invoke(it: MapState): Location {
            return it.latLng
        }
    }

    override fun invoke(optional: Optional<MapState>): Optional<Location> {
        return optional.map(MapStateLocationGetter)
    }
}
