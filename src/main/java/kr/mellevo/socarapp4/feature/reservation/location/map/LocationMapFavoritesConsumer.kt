package kr.mellevo.socarapp4.feature.reservation.location.map

import kr.mellevo.protocol.server.location.FavoritesLocation

/**
 * Puts each favorites list it receives straight into the favorites recycler view of the pin
 * detail, through the activity's binding.
 */
internal class LocationMapFavoritesConsumer(private val activity: LocationMapActivity) : (List<FavoritesLocation>) -> Unit {
    override fun invoke(favoritesLocations: List<FavoritesLocation>) {
        activity.binding.locationMapPinDetail.recyclerViewFavoritesLocation.setData(favoritesLocations)
    }
}
