/*
 * Maps any marker set to the map state captured at construction, or to null when that optional is
 * empty; the markers are never read.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import kr.mellevo.map.model.MapState
import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.common.view.map.marker.v2.MapMarkerV2Item

class MapStateFromMarkers(
    private val optionalMapState: Optional<MapState>,
) : (Set<MapMarkerV2Item>) -> MapState? {
    override operator fun invoke(markers: Set<MapMarkerV2Item>): MapState? = optionalMapState.getOrNull()
}
