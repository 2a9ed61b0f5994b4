/*
 * Turns each combined map update, a nine-part tuple, into at most one MarkersToShow result. It
 * destructures the tuple and waits for the model's zoom levels. It then runs an
 * AlignMarkersCallable with those levels on the IO scheduler and lets the model's filterIfMapState
 * decide, from the update's map state, whether the result is emitted.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import io.reactivex.Maybe
import io.reactivex.Single
import com.google.maps.android.data.geojson.GeoJsonPolygon
import kr.mellevo.lib.common.Tuple9
import kr.mellevo.map.model.Location
import kr.mellevo.map.model.MapState
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.ServiceType
import kr.mellevo.protocol.server.Zone
import kr.mellevo.socarapp4.common.PinLocation
import app.geo.MapChangeReason
import rx.single.subscribeOnIo

class AlignMarkersToShowFunction constructor(
    private val model: ReturnMapViewModel,
) : (Tuple9<Optional<MapChangeReason>, Optional<MapState>, List<GeoJsonPolygon>, Optional<PinLocation>, Optional<PinLocation>, Optional<Location>, Set<Zone>, Pair<List<ServiceType>, List<ServiceType>>, Boolean>) -> Maybe<ReturnMapViewModel.MarkersToShow> {
    override fun invoke(p1: Tuple9<Optional<MapChangeReason>, Optional<MapState>, List<GeoJsonPolygon>, Optional<PinLocation>, Optional<PinLocation>, Optional<Location>, Set<Zone>, Pair<List<ServiceType>, List<ServiceType>>, Boolean>): Maybe<ReturnMapViewModel.MarkersToShow> {
        // Only the first eight components are destructured, so the ninth component, a Boolean,
        // plays no part here. The fourth and fifth are the start and end locations.
        val (moving, mapState, polygons, startLocation, endLocation, searchMarker, zoneMarkers, serviceTypes) = p1
        // Alignment starts only once model.zoomLevel supplies a value. It runs on the IO scheduler
        // because subscribeOnIo is applied to the fromCallable Single.
        val alignedLevels = model.zoomLevel.flatMap { zoomLevel ->
            Single.fromCallable(AlignMarkersCallable(
                model = model,
                startLocation = startLocation,
                endLocation = endLocation,
                moving = moving,
                mapState = mapState,
                polygons = polygons,
                zoneMarkers = zoneMarkers,
                serviceTypes = serviceTypes,
                zoomLevel = zoomLevel,
                searchMarker = searchMarker,
            )).subscribeOnIo()
        }

        return model.filterIfMapState(alignedLevels, { mapState.getOrNull() })
    }
}
