package kr.mellevo.socarapp4.feature.reservation.map

import geocode.Geocoder
import kr.mellevo.map.model.Location

/**
 * Geocodes the location to a display string, filtered through the view model's map-center check
 * against the same location.
 */
class GeocodeLocationMapper(private val viewModel: RentMapViewModel) : (Location) -> el.y_2<out String> {
    override fun invoke(map: Location): el.y_2<out String> {
        return with(viewModel) {
            Geocoder.getGeocodeString(
                appContext,
                map.lat,
                map.lng,
            ).filterIfMapCenter { map }
        }
    }
}
