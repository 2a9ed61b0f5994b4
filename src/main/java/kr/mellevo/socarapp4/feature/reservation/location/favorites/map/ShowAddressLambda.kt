/*
 * Copies the name and address text from a ShowAddress value into the two text views of the map's
 * pin detail panel.
 */
package kr.mellevo.socarapp4.feature.reservation.location.favorites.map

/**
 * 핀 상세에 표시할 위치 정보
 */
internal class ShowAddressLambda(
    private val activity: FavoritesLocationMapActivity
) : (FavoritesLocationMapViewModel.ShowAddress) -> Unit {
    override fun invoke(address: FavoritesLocationMapViewModel.ShowAddress) {
        with(activity) {
            binding.locationPinDetail.locationPinDetailName.text = address.name
            binding.locationPinDetail.locationPinDetailAddress.text = address.addressName
        }
    }
}
