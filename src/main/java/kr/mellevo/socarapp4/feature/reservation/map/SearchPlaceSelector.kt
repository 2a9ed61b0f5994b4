/*
 * Result callback that ignores its Boolean argument and sends the captured search place's
 * coordinates and name to the map view model as the selected location.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.socarapp4.feature.reservation.search.SearchActivity
import kotlin.Function1

internal class SearchPlaceSelector(
    private val activity: RentMapActivity,
    private val place: SearchActivity.ResultSearchPlace,
) : Function1<Boolean?, Unit> {
    override fun invoke(it: Boolean?) {
        activity.rentMapViewModel.onSelectSearchLocation(place.latLng, place.placeName)
    }
}
