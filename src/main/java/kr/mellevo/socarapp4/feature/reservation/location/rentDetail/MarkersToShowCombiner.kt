/*
 * Turns a combined snapshot of map change reason, map state, delivery regions, start pin and
 * service types into the markers to display. The view model computes the zone markers and the pin
 * condition, then aligns both with the start pin. That work runs on the IO scheduler. The result
 * then passes through the view model's map-state filter, which is keyed on the same map state.
 */
package kr.mellevo.socarapp4.feature.reservation.location.rentDetail

import io.reactivex.Single
import io.reactivex.MaybeSource
import app.geo.MapChangeReason
import com.google.maps.android.data.geojson.GeoJsonPolygon
import kr.mellevo.lib.common.Tuple5
import kr.mellevo.map.model.MapState
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.ServiceType
import kr.mellevo.socarapp4.common.PinLocation
import rx.single.subscribeOnIo

class MarkersToShowCombiner(private val viewModel: RentDetailMapViewModel) : (Tuple5<Optional<MapChangeReason>, Optional<MapState>, List<GeoJsonPolygon>, Optional<PinLocation>, List<ServiceType>>) -> MaybeSource<out RentDetailMapViewModel.MarkersToShow> {
    override fun invoke(p1: Tuple5<Optional<MapChangeReason>, Optional<MapState>, List<GeoJsonPolygon>, Optional<PinLocation>, List<ServiceType>>): MaybeSource<out RentDetailMapViewModel.MarkersToShow> {
        val (reason, mapState, deliveryRegions, start, serviceTypes) = p1
        val markers = Single.fromCallable {
            // Because getOrThrow is called on the map state, an empty map state makes this Single
            // fail instead of producing markers.
            viewModel.alignMarkersToShow(start, viewModel.alignZoneMarkers(start), viewModel.alignPinCondition(reason, mapState.getOrThrow(), deliveryRegions, start, serviceTypes))
        }.subscribeOnIo()
        return with(viewModel) { markers.filterIfMapState { mapState.getOrNull() } }
    }
}
