package kr.mellevo.socarapp4.feature.reservation.map

import app.marker.MapMarker

object MarkersExtractor : Function1<RentMapViewModel.MarkersToShow, Set<MapMarker>> {

    /**
     * Keeps only the marker set, ignoring the rest of MarkersToShow.
     */
    override fun invoke(it: RentMapViewModel.MarkersToShow) = it.allMarkers
}
