/*
 * Builds the markers to show from one combined snapshot of map inputs: change reason, map state,
 * polygons, selected marker item, location, current markers and service types. Each snapshot is
 * paired with the view model's zoom levels, and for each zoom level result an AlignMarkersTask
 * computes the MarkersToShow. The result then passes through the view model's filterIfMapState
 * together with the map state captured in the same snapshot.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import app.geo.MapChangeReason
import app.marker.MapMarker
import io.reactivex.MaybeSource
import io.reactivex.Single
import io.reactivex.SingleSource
import com.google.maps.android.data.geojson.GeoJsonPolygon
import kr.mellevo.lib.common.Tuple7
import kr.mellevo.map.model.Location
import kr.mellevo.map.model.MapState
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.ServiceType
import kr.mellevo.protocol.server.GetMapZoomLevelsResult
import kr.mellevo.socarapp4.common.view.map.marker.v2.MapMarkerV2Item
import rx.single.subscribeOnIo

class MarkersToShowCombiner(
    val model: RentMapViewModel,
) : Function1<Tuple7<Optional<MapChangeReason>, Optional<MapState>, List<GeoJsonPolygon>, Optional<MapMarkerV2Item>, Optional<Location>, Set<MapMarker>, List<ServiceType>>, MaybeSource<out RentMapViewModel.MarkersToShow>> {

    override fun invoke(tuple: Tuple7<Optional<MapChangeReason>, Optional<MapState>, List<GeoJsonPolygon>, Optional<MapMarkerV2Item>, Optional<Location>, Set<MapMarker>, List<ServiceType>>): MaybeSource<out RentMapViewModel.MarkersToShow> {
        // The destructuring follows the Tuple7 order, which differs from the constructor order of
        // MarkersToShowFromZoomLevels, so the positional call below must keep the constructor
        // order.
        val (oChangeReason, oMapState, polygons, oMarkerV2Item, oLocation, markers, serviceTypes) = tuple
        return model.filterIfMapState(
            model.zoomLevel
                .flatMap(MarkersToShowFromZoomLevels(model, markers, oMarkerV2Item, oChangeReason, oMapState, polygons, serviceTypes, oLocation)),
            MapStateSelector(oMapState),
        )
    }

    class MapStateSelector(
        val mapState: Optional<MapState>,
    ) : Function1<RentMapViewModel.MarkersToShow, MapState?> {
        /**
         * Ignores the emitted markers and returns the snapshot's map state, or null when it was
         * empty, so filterIfMapState gets the state from the same snapshot the markers were built
         * from.
         */
        override fun invoke(show: RentMapViewModel.MarkersToShow): MapState? {
            return mapState.getOrNull()
        }
    }

    class MarkersToShowFromZoomLevels(
        val model: RentMapViewModel,
        val markers: Set<MapMarker>,
        val markerItem: Optional<MapMarkerV2Item>,
        val changeReason: Optional<MapChangeReason>,
        val mapState: Optional<MapState>,
        val polygons: List<GeoJsonPolygon>,
        val serviceTypes: List<ServiceType>,
        val location: Optional<Location>,
    ) : Function1<GetMapZoomLevelsResult, SingleSource<out RentMapViewModel.MarkersToShow>> {
        override fun invoke(zoomLevel: GetMapZoomLevelsResult): SingleSource<out RentMapViewModel.MarkersToShow> {
            // fromCallable defers the work, so AlignMarkersTask runs only once the Single is
            // subscribed, and a new task is built for every zoom level result.
            return Single.fromCallable(
                AlignMarkersTask(
                    model = model,
                    markers = markers,
                    markerItem = markerItem,
                    changeReason = changeReason,
                    mapState = mapState,
                    polygons = polygons,
                    serviceTypes = serviceTypes,
                    zoomLevel = zoomLevel,
                    location = location,
                ),
            ).subscribeOnIo()
        }
    }
}
