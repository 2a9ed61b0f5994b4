/*
 * Pairs one fixed location with each address lookup result and wraps it as a present
 * SelectedLocationData with the marker always enabled. The same location is reused for every
 * result this instance receives.
 */
package kr.mellevo.socarapp4.feature.reservation.location.rentDetail

import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.protocol.Location
import kr.mellevo.protocol.server.GetAddressResult

class AddressResultToSelectedLocation(private val location: Location) : Function1<GetAddressResult, Optional<RentDetailMapViewModel.SelectedLocationData>> {
    override fun invoke(addressResult: GetAddressResult): Optional<RentDetailMapViewModel.SelectedLocationData> {
        return RentDetailMapViewModel.SelectedLocationData(latLng = location, addressResult = addressResult, markerAvailable = true).asOptional()
    }
}
