/*
 * Ignores the marker set it receives and returns the captured map state, or null when the optional
 * is empty.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.map.model.MapState
import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.common.view.map.marker.v2.MapMarkerV2Item

internal class MapStateSelector(
    private val optionalMapState: Optional<MapState>,
) : (Set<MapMarkerV2Item>) -> MapState? {
    override fun invoke(
        ignored: Set<MapMarkerV2Item>,
    ) = optionalMapState.getOrNull()
}
