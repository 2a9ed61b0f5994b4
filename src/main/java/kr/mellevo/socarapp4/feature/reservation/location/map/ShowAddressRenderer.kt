/*
 * Writes each incoming address's name into the search bar text on the pin detail panel.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

class ShowAddressRenderer(private val activity: LocationMapActivity) : (LocationMapViewModel.ShowAddress) -> Unit {
    override fun invoke(address: LocationMapViewModel.ShowAddress) {
        activity.binding.locationMapPinDetail.mapPinDetailSearchBarText.text = address.name
    }
}
