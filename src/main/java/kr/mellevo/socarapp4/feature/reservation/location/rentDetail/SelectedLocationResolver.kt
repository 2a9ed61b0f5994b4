/*
 * Maps a selected pin to a lookup of its details. A pin that carries a zone gets a zone data
 * query, and a pin without a zone gets a coordinate query. An empty selection yields an empty
 * result. The chosen lookup then passes through the view model's start-marker filter, which is
 * keyed on the same pin.
 */
package kr.mellevo.socarapp4.feature.reservation.location.rentDetail

import io.reactivex.Single
import io.reactivex.MaybeSource
import kr.mellevo.optional.Optional
import kr.mellevo.optional.getOrFalse
import kr.mellevo.protocol.server.isAvailable
import kr.mellevo.protocol.toLocation
import kr.mellevo.socarapp4.common.PinLocation

class SelectedLocationResolver(private val viewModel: RentDetailMapViewModel) : (Optional<PinLocation>) -> MaybeSource<out Optional<RentDetailMapViewModel.SelectedLocationData>> {
    override fun invoke(location: Optional<PinLocation>): MaybeSource<out Optional<RentDetailMapViewModel.SelectedLocationData>> {
        // An empty Optional makes both checks false through getOrFalse, so only that case reaches
        // the else branch.
        val versions = when {
            // The second argument passes the zone's availability flag along with the zone itself.
            location.map { it.zone != null }.getOrFalse() -> viewModel.querySelectedZoneData(location.map { it.zone }.getOrThrow(), location.map { it.zone?.isAvailable }.getOrFalse())
            location.map { it.zone == null }.getOrFalse() -> viewModel.querySelectedLatLng(location.map { it.latLng?.toLocation() }.getOrThrow())
            else -> Single.just(Optional.none())
        }
        return with(viewModel) { versions.filterIfStartMarker { location } }
    }
}
