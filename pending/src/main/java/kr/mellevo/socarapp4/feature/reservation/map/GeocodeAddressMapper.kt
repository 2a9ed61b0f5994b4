/*
 * Turns a map location into a single address string: the geocode helper looks it up from the view
 * model's app context, and the view model's filterIfMapCenter is applied to the result.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import io.reactivex.MaybeSource
import app.geocode.GeocodeHelper
import kr.mellevo.map.model.Location

class GeocodeAddressMapper(private val viewModel: ReturnMapViewModel) : (Location) -> MaybeSource<out String> {
    override fun invoke(latLng: Location): MaybeSource<out String> {
        // with(viewModel) puts filterIfMapCenter, a member extension of the view model, into
        // scope.
        return with(viewModel) {
            GeocodeHelper
                    .getGeocodeString(viewModel.appContext, latLng.lat, latLng.lng)
                    .filterIfMapCenter { latLng }
        }
    }
}
