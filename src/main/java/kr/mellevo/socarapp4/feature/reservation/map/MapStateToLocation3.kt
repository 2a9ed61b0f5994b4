/*
 * Maps an optional MapState to its latLng; an empty Optional stays empty.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.map.model.Location
import kr.mellevo.map.model.MapState
import kr.mellevo.optional.Optional

class MapStateToLocation3 : (Optional<MapState>) -> Optional<Location> {
    override fun invoke(mapState: Optional<MapState>): Optional<Location> {
        return mapState.map { it.latLng }
    }
}
