/*
 * Computes, as a Callable, which markers the rent map should show by running three view-model
 * steps in order. First, the zone markers are aligned against the optional start location. Next, a
 * visibility condition is derived from movement, map state, polygons, service types and zoom
 * levels. Both results then feed the final selection.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import app.marker.MapMarker
import java.util.concurrent.Callable
import kr.mellevo.map.model.MapState
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.GetMapZoomLevelsResult

/**
 * 출발 위치, 존 마커, 지도 상태를 기준으로 화면에 표시할 마커를 정렬하는 작업
 */
class AlignMarkersTask(
    val viewModel: RentMapViewModel,
    val zoneMarkers: Set<Any>,
    val startLocation: Optional<MapMarker>,
    val moving: Optional<Any>,
    val mapState: Optional<MapState>,
    val polygons: List<Any?>,
    val serviceTypes: List<Any?>,
    val zoomLevel: GetMapZoomLevelsResult,
    val searchMarker: Optional<Any>,
) : Callable<Any?> {
    override fun call(): Any? {
        val zones = viewModel.alignZoneMarkers(zoneMarkers, startLocation.getOrNull())
        // mapState.getOrThrow() is evaluated here, so call() throws when mapState is empty;
        // carMarkers gets the raw zoneMarkers, not the aligned set.
        val isShowing = viewModel.alignPinCondition(
            moving = moving,
            mapState = mapState.getOrThrow(),
            polygons = polygons,
            carMarkers = zoneMarkers,
            startLocation = startLocation.getOrNull(),
            serviceTypes = serviceTypes,
            zoomLevel = zoomLevel
        )
        // searchMarker is passed still wrapped in its Optional, unlike startLocation.
        return viewModel.alignMarkersToShow(
            startPin = startLocation.getOrNull(),
            searchPin = searchMarker,
            carsPin = zones,
            visibleCondition = isShowing
        )
    }
}
