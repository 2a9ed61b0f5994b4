/*
 * Wraps one snapshot of map inputs as a Callable so that marker alignment can run later, for
 * example inside Single.fromCallable on a background scheduler. call builds zone markers from the
 * start and end locations. It also builds a pin condition from the movement reason, map state,
 * polygons, zones, end location, service types and zoom levels. It then passes both, with the
 * locations and search marker, to the model's alignMarkersToShow.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import java.util.concurrent.Callable
import com.google.maps.android.data.geojson.GeoJsonPolygon
import kr.mellevo.map.model.Location
import kr.mellevo.map.model.MapState
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.ServiceType
import kr.mellevo.protocol.server.GetMapZoomLevelsResult
import kr.mellevo.protocol.server.Zone
import kr.mellevo.socarapp4.common.PinLocation
import app.geo.MapChangeReason

class AlignMarkersCallable constructor(
    private val model: ReturnMapViewModel,
    private val startLocation: Optional<PinLocation>,
    private val endLocation: Optional<PinLocation>,
    private val moving: Optional<MapChangeReason>,
    private val mapState: Optional<MapState>,
    private val polygons: List<GeoJsonPolygon>,
    private val zoneMarkers: Set<Zone>,
    private val serviceTypes: Pair<List<ServiceType>, List<ServiceType>>,
    private val zoomLevel: GetMapZoomLevelsResult,
    private val searchMarker: Optional<Location>,
) : Callable<ReturnMapViewModel.MarkersToShow> {
    override fun call(): ReturnMapViewModel.MarkersToShow {
        // The zoneMarkers field feeds only the pin condition's zones, while the zone markers given
        // to alignMarkersToShow are rebuilt from the start and end locations alone.
        // serviceTypes.first and second become the start and end service types.
        return model.alignMarkersToShow(
            startLocation = startLocation,
            endLocation = endLocation,
            searchMarker = searchMarker,
            zoneMarkers = model.alignZoneMarkers(
                startLocation = startLocation,
                endLocation = endLocation,
            ),
            pinCondition = model.alignPinCondition(
                moving = moving,
                mapState = mapState.getOrThrow(),
                polygons = polygons,
                zones = zoneMarkers,
                endLocation = endLocation,
                startServiceTypes = serviceTypes.first,
                endServiceTypes = serviceTypes.second,
                zoomLevel = zoomLevel
            ),
        )
    }
}
