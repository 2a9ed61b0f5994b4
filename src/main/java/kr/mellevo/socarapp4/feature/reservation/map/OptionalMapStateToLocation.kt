/*
 * Maps an optional MapState to an optional Location through LatLngSelector. An empty input stays
 * empty, and RentMapStateTupleSource uses this for the map state.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.map.model.Location
import kr.mellevo.map.model.MapState
import kr.mellevo.optional.Optional

internal object OptionalMapStateToLocation : Function1<Optional<MapState>, Optional<Location>> {

    override fun invoke(option: Optional<MapState>): Optional<Location> {
        return option.map(LatLngSelector)
    }
}
