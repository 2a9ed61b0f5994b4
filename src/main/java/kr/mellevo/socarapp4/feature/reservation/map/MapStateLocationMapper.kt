/*
 * Extracts the latLng from an optional map state and keeps an empty Optional empty.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.map.model.Location
import kr.mellevo.map.model.MapState
import kr.mellevo.optional.Optional

object MapStateLocationMapper : (Optional<MapState>) -> Optional<Location> {
    override fun invoke(optional: Optional<MapState>): Optional<Location> {
        return optional.map(MapStateToLatLng)
    }

    /**
     * Declared as an object, so the same mapper instance is reused on every call.
     */
    object MapStateToLatLng : (MapState) -> Location {
        override fun invoke(it: MapState): Location = it.latLng
    }
}
