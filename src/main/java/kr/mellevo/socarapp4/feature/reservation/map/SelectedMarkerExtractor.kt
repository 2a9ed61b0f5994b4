/*
 * Ignores the incoming tuple and returns the marker captured at construction, or null when that
 * optional is empty. ZoneDetailTupleFlow hands this to filterIfStartMarker as the marker to check.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.lib.common.Tuple5
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.Interval
import kr.mellevo.protocol.server.ZoneDetail
import kr.mellevo.socarapp4.common.view.map.marker.v2.MapMarkerV2Item
import app.marker.MapMarker

class SelectedMarkerExtractor(
    val optional: Optional<MapMarkerV2Item>,
) : Function1<Tuple5<MapMarkerV2Item?, Interval?, Boolean?, Set<String>?, ZoneDetail?>, MapMarker?> {
    override fun invoke(tuple: Tuple5<MapMarkerV2Item?, Interval?, Boolean?, Set<String>?, ZoneDetail?>): MapMarker? {
        // MapMarkerV2Item is returned as its MapMarker supertype.
        return optional.orNull
    }
}
