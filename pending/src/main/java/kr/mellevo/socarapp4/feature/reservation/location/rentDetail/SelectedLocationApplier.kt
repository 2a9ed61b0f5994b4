package kr.mellevo.socarapp4.feature.reservation.location.rentDetail

import kr.mellevo.optional.Optional
import kr.mellevo.optional.getOrFalse

/**
 * Zone data wins over address data; with neither, the selection is cleared.
 */
class SelectedLocationApplier(private val viewModel: RentDetailMapViewModel) : (Optional<RentDetailMapViewModel.SelectedLocationData>) -> Unit {
    override fun invoke(locationData: Optional<RentDetailMapViewModel.SelectedLocationData>) {
        when {
            getOrFalse(locationData.map { it.zoneResult != null }) -> viewModel.applySelectedZone(locationData)
            getOrFalse(locationData.map { it.addressResult != null }) -> viewModel.applySelectedLatLng(locationData)
            else -> viewModel.applyDeselect()
        }
    }
}
