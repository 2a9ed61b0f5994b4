/*
 * Converts an optional map state into an optional protocol Location by passing the state's latLng
 * through toLocation. An empty input stays empty, and the nested converter handles the step for a
 * single value.
 */
package app.rentdetail

import kr.mellevo.map.model.MapState
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.Location
import kr.mellevo.protocol.toLocation
import kotlin.Function1

object MapStateToLocationMapper: Function1<Optional<MapState>, Optional<Location>> {

    override fun invoke(optional: Optional<MapState>): Optional<Location> {
        return optional.map(MapStateLocationConverter)
    }

    object MapStateLocationConverter: Function1<MapState, Location> {

        override fun invoke(it: MapState): Location {
            return it.latLng.toLocation()
        }
    }
}
