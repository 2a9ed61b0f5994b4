/*
 * Maps an optional map state to its latLng location and leaves the result empty when there is no
 * state.
 */
package app.rentdetail

import kr.mellevo.map.model.Location
import kr.mellevo.map.model.MapState
import kr.mellevo.optional.Optional

internal object MapStateToLocationMapper2 : (Optional<MapState>) -> Optional<Location> {
    override fun invoke(mapStateOptional: Optional<MapState>) = mapStateOptional.map { it.latLng }
}
