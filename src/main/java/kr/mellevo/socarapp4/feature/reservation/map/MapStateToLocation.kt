/*
 * Maps an optional map state to its optional latLng location; an empty state stays empty, so no
 * location is produced.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.map.model.Location
import kr.mellevo.map.model.MapState
import kr.mellevo.optional.Optional

object MapStateToLocation : Function1<Optional<MapState>, Optional<Location>> {

    override fun invoke(value: Optional<MapState>): Optional<Location> {
        return value.map { it.latLng }
    }
}
