/*
 * Filters the seven-part tuple that SevenWayTupleCombiner produces. It passes the tuple only when
 * its map state is present and the zoom level is 7.0 or more. The reason, region, page type, flag,
 * marker set and selected marker are all ignored.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import kr.mellevo.lib.common.Tuple7
import kr.mellevo.map.model.MapState
import kr.mellevo.optional.Optional
import kr.mellevo.optional.getOrFalse
import kr.mellevo.socarapp4.common.model.DeliveryReturnRegion
import kr.mellevo.socarapp4.common.view.map.marker.v2.MapMarkerV2Item
import app.geo.MapChangeReason

internal object ZoomReadinessFilter : (Tuple7<
    Optional<MapChangeReason>,
    Optional<MapState>,
    Optional<DeliveryReturnRegion>,
    LocationMapViewModel.PageType,
    Boolean,
    Set<MapMarkerV2Item>,
    Optional<MapMarkerV2Item>
>) -> Boolean {

    override fun invoke(tuple: Tuple7<
        Optional<MapChangeReason>,
        Optional<MapState>,
        Optional<DeliveryReturnRegion>,
        LocationMapViewModel.PageType,
        Boolean,
        Set<MapMarkerV2Item>,
        Optional<MapMarkerV2Item>
    >): Boolean {
        // Example: a map state at zoom 7.0 passes and one at zoom 6.9 fails. An empty state fails
        // at isDefined before the zoom comparison runs.
        val (
            _,
            optionalMapState,
            _,
            _,
            _,
            _,
            _
        ) = tuple

        // 줌 레벨이 7.0 이상
        return optionalMapState.isDefined() && optionalMapState.map { it.zoomLevel >= 7.0 }.getOrFalse()
    }

}
