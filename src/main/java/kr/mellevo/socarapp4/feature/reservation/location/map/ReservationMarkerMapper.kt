/*
 * Produces the location and service type for a marker selection, answering at once when a marker
 * is selected and otherwise waiting for the first map state.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import app.geo.MapChangeReason
import io.reactivex.Single
import io.reactivex.SingleSource
import kr.mellevo.map.model.Location
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.ServiceType
import kr.mellevo.socarapp4.common.view.map.marker.v2.MapMarkerV2Item

/** Pairs the selected service type with the selected marker's location, or the current map location when no marker is selected */
class ReservationMarkerMapper(
    private val viewModel: LocationMapViewModel
) : (Triple<Optional<MapChangeReason>, Optional<ServiceType>, Optional<MapMarkerV2Item>>) -> SingleSource<Pair<Location?, ServiceType>> {
    override fun invoke(
        states: Triple<Optional<MapChangeReason>, Optional<ServiceType>, Optional<MapMarkerV2Item>>
    ): SingleSource<Pair<Location?, ServiceType>> {
        // The change reason is ignored, and the service type must be defined or getOrThrow fails
        // in both branches.
        val (_, optionalServiceType, optionalMarker) = states

        return when {
            // If that first map state is empty, the location is null.
            optionalMarker.isEmpty -> viewModel.mapState.first().map {
                it.getOrNull()?.latLng to optionalServiceType.getOrThrow()
            }

            else -> Single.just(optionalMarker.getOrNull()?.latLng to optionalServiceType.getOrThrow())
        }
    }
}
