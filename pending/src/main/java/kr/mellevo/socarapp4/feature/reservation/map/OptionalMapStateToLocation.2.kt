package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.map.model.Location
import kr.mellevo.map.model.MapState
import kr.mellevo.optional.Optional

/**
 * Maps a possibly absent map state to its position.
 */
internal object OptionalMapStateToLocation : (Optional<MapState>) -> Optional<Location> {
    override fun invoke(
        it: Optional<MapState>,
    ) = it.map(MapStateLatLngMapper)
}
