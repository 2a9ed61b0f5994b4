/*
 * Applies a resolved selection to the view model as a zone selection, a coordinate selection or a
 * deselection.
 */
package kr.mellevo.socarapp4.feature.reservation.location.rentDetail

import kr.mellevo.optional.Optional
import kr.mellevo.optional.getOrFalse

class SelectedLocationApplier(private val viewModel: RentDetailMapViewModel) : (Optional<RentDetailMapViewModel.SelectedLocationData>) -> Unit {
    override fun invoke(locationData: Optional<RentDetailMapViewModel.SelectedLocationData>) {
        // The order of checks matters: a zone result wins even when an address result is also
        // present, and an empty Optional or one with neither result falls to deselect.
        when {
            locationData.map { it.zoneResult != null }.getOrFalse() -> viewModel.applySelectedZone(locationData)
            locationData.map { it.addressResult != null }.getOrFalse() -> viewModel.applySelectedLatLng(locationData)
            else -> viewModel.applyDeselect()
        }
    }
}
