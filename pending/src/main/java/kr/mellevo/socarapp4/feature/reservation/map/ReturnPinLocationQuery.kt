/*
 * Turns an optional return pin into a detail query on the return map view model. A pin with a zone
 * queries that zone's data, and a pin without one queries its coordinates. An empty pin yields an
 * empty detail at once. The chosen query then goes through the view model's end-location filter
 * together with the original pin.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.map.model.Location
import kr.mellevo.optional.Optional
import kr.mellevo.optional.getOrFalse
import kr.mellevo.protocol.server.Zone
import kr.mellevo.socarapp4.common.PinLocation
import kr.mellevo.socarapp4.common.model.PinLocationDetail
import io.reactivex.MaybeSource
import io.reactivex.Single

internal class ReturnPinLocationQuery(private val viewModel: ReturnMapViewModel) :
    (Optional<PinLocation>) -> MaybeSource<out Optional<PinLocationDetail>> {
    override fun invoke(location: Optional<PinLocation>): MaybeSource<out Optional<PinLocationDetail>> {
        val query = when {
            location.map(HasZonePredicate).getOrFalse() -> {
                // Reached only when the pin is present and its zone is non-null, so getOrThrow has
                // a value here.
                viewModel.querySelectedZoneData(location.map(PinZoneMapper).getOrThrow())
            }
            location.map(NoZonePredicate).getOrFalse() -> {
                viewModel.querySelectedLatLng(location.map(PinLatLngMapper).getOrThrow())
            }
            else -> {
                // The zone tests are complementary, so this branch is taken only for an absent
                // pin, giving an empty detail rather than an error.
                Single.just(Optional.none())
            }
        }
        return viewModel.filterIfEndLocation(query, PinLocationPassThrough(location))
    }

    private object HasZonePredicate : (PinLocation) -> Boolean {
        override fun invoke(it: PinLocation): Boolean = it.zone != null
    }

    private object PinZoneMapper : (PinLocation) -> Zone? {
        override fun invoke(it: PinLocation): Zone? = it.zone
    }

    private object NoZonePredicate : (PinLocation) -> Boolean {
        override fun invoke(it: PinLocation): Boolean = it.zone == null
    }

    private object PinLatLngMapper : (PinLocation) -> Location? {
        override fun invoke(it: PinLocation): Location? = it.latLng
    }

    /**
     * Ignores the detail and hands back the pin that the query started from.
     */
    private class PinLocationPassThrough(private val location: Optional<PinLocation>) :
        (Optional<PinLocationDetail>) -> Optional<PinLocation> {
        override fun invoke(it: Optional<PinLocationDetail>): Optional<PinLocation> {
            return location
        }
    }
}
