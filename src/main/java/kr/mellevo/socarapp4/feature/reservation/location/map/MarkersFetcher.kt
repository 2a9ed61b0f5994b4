/*
 * Turns an optional bundle of map state, marker request params, pin location detail and
 * delivery-return region into an optional set of map markers. When the bundle is present, markers
 * are requested from the view model's marker controller. They are extracted, passed through a
 * nearby-parking filter built from the region and pin detail, and turned into items. They are then
 * checked against the map state before being wrapped in an Optional. An empty bundle skips the
 * request and emits an empty Optional.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import io.reactivex.Maybe
import io.reactivex.MaybeSource
import kr.mellevo.lib.common.Tuple4
import kr.mellevo.map.model.MapState
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.GetMarkersV2Params
import kr.mellevo.socarapp4.common.model.DeliveryReturnRegion
import kr.mellevo.socarapp4.common.model.PinLocationDetail
import kr.mellevo.socarapp4.common.view.map.marker.v2.MapMarkerV2Item

internal class MarkersFetcher(private val viewModel: LocationMapViewModel) : 
    (Optional<Tuple4<Optional<MapState>, GetMarkersV2Params, PinLocationDetail, DeliveryReturnRegion>>) -> MaybeSource<out Optional<Set<MapMarkerV2Item>>> {

    override fun invoke(option: Optional<Tuple4<Optional<MapState>, GetMarkersV2Params, PinLocationDetail, DeliveryReturnRegion>>): MaybeSource<out Optional<Set<MapMarkerV2Item>>> {
        return if (option.isDefined) {
            Maybe.just(option.getOrThrow())
                .flatMap { (state, markersRequestParams, pinLocationDetail, deliveryReturnRegion) ->
                    with(viewModel) {
                        markerController.getMarkersV2(params = markersRequestParams)
                            .map(MarkersExtractor)
                            .map(NearbyParkingMarkerFilter(deliveryReturnRegion, pinLocationDetail))
                            .flatMap(MarkerItemsCreator(viewModel))
                            .filterIfMapState(MapStateFromMarkers(state))
                    }
                }
                .map { Optional(it) }
        } else {
            Maybe.just(Optional.none<Set<MapMarkerV2Item>>())
        }
    }
}
