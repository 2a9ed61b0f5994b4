/*
 * Reads the latLng location out of a map state, for use as a mapping function.
 */
package kr.mellevo.socarapp4.feature.returns.location

import kr.mellevo.map.model.Location
import kr.mellevo.map.model.MapState

//mapState -> mapState.latLng
object MapStateToLatLng : (MapState) -> Location {
    override fun invoke(mapState: MapState): Location {
        return mapState.latLng
    }
}
