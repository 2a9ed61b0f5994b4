/*
 * Turns one snapshot of map reason, map state, delivery-return region, page type, parking-lot
 * toggle, markers and selected marker into the markers and pin condition to draw. It waits for one
 * map-ready value, aligns the parking markers against the selected marker, derives the pin
 * condition from the snapshot and that value, and subscribes on the IO scheduler before applying
 * the map-state filter.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import app.geo.MapChangeReason
import io.reactivex.MaybeSource
import kr.mellevo.lib.common.Tuple7
import kr.mellevo.map.model.MapState
import kr.mellevo.optional.Optional
import kr.mellevo.optional.getOrEmptyList
import kr.mellevo.socarapp4.common.model.DeliveryReturnRegion
import kr.mellevo.socarapp4.common.view.map.marker.v2.MapMarkerV2Item
import rx.single.subscribeOnIo

class MarkersToShowMapper(
    private val model: LocationMapViewModel,
) : (Tuple7<Optional<MapChangeReason>, Optional<MapState>, Optional<DeliveryReturnRegion>, LocationMapViewModel.PageType, Boolean, Set<MapMarkerV2Item>, Optional<MapMarkerV2Item>>) -> MaybeSource<out LocationMapViewModel.MarkersToShow> {
    override fun invoke(
        tuple7: Tuple7<Optional<MapChangeReason>, Optional<MapState>, Optional<DeliveryReturnRegion>, LocationMapViewModel.PageType, Boolean, Set<MapMarkerV2Item>, Optional<MapMarkerV2Item>>,
    ): MaybeSource<out LocationMapViewModel.MarkersToShow> {
        val (mapReason, mapState, region, pageType, isParkingLotSelected, markers, selectedMarker) = tuple7

        return with(model) {
            // Only the first emission of observeMapReady is used, so at most one result is
            // produced per snapshot; that Boolean is passed on as isInCircle.
            observeMapReady().firstElement().map { isInCircle ->
                val updatedMarkers: Set<MapMarkerV2Item> =
                    model.alignParkingMarkers(markers, selectedMarker.getOrNull())
                val pinCondition = model.alignPinCondition(
                    mapReason,
                    mapState.getOrThrow(),
                    region.map { it.polygons }.getOrEmptyList(),
                    isParkingLotSelected,
                    pageType,
                    isInCircle,
                    selectedMarker.isDefined,
                )

                LocationMapViewModel.MarkersToShow(updatedMarkers, pinCondition)
            }.subscribeOnIo().filterIfMapState { mapState.getOrNull() }
        }
    }
}
