/*
 * Maps an optional map state to its latLng location; an empty input stays empty.
 */
package kr.mellevo.socarapp4.feature.returns.location

import kr.mellevo.map.model.Location
import kr.mellevo.map.model.MapState
import kr.mellevo.optional.Optional

object MapStateToLocation : (Optional<MapState>) -> Optional<Location> {
    override fun invoke(i: Optional<MapState>) = i.map { it.latLng }
}
