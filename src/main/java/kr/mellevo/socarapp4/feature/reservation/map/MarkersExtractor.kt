/*
 * Holds two accessors for marker streams. One takes the set of all markers from a MarkersToShow;
 * the other takes the marker list from a GetMarkersV2Result.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import app.marker.MapMarker
import kr.mellevo.protocol.server.GetMarkersV2Result
import kr.mellevo.protocol.server.MarkerV2

object AllMarkersExtractor : Function1<RentMapViewModel.MarkersToShow, Set<MapMarker>> {

    override fun invoke(it: RentMapViewModel.MarkersToShow) = it.allMarkers
}

internal object MarkersExtractor : (GetMarkersV2Result) -> List<MarkerV2> {
    override fun invoke(
        markersV2Result: GetMarkersV2Result,
    ) = markersV2Result.markers
}
