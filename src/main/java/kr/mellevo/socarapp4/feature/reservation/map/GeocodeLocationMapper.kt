/*
 * Requests a geocode string for a location's latitude and longitude using the view model's app
 * context, then passes it through the view model's filterIfMapCenter with that location.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import app.geocode.GeocodeHelper
import kr.mellevo.map.model.Location

class GeocodeLocationMapper(private val viewModel: RentMapViewModel) : (Location) -> io.reactivex.MaybeSource<out String> {
    override fun invoke(map: Location): io.reactivex.MaybeSource<out String> {
        return with(viewModel) {
            GeocodeHelper.getGeocodeString(
                appContext,
                map.lat,
                map.lng,
            ).filterIfMapCenter { map }
        }
    }
}
