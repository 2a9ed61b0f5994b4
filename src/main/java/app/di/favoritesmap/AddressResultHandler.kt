/*
 * Pushes an optional address lookup result into the favorites map view model, then sets the
 * location-checking flag to false so the screen stops waiting.
 */
package app.di.favoritesmap

import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.protocol.server.GetAddressResult
import kr.mellevo.socarapp4.feature.reservation.location.favorites.map.FavoritesLocationMapViewModel

internal class AddressResultHandler(
        private val viewModel: FavoritesLocationMapViewModel
) : (Optional<GetAddressResult>) -> Unit {
    override fun invoke(optional: Optional<GetAddressResult>) {
        // An absent result still emits, as an empty service type list.
        viewModel.serviceTypes.onNext(optional.getOrNull()?.serviceTypes ?: emptyList())
        viewModel.centerLocation.onNext(optional.getOrNull()?.location.asOptional())
        viewModel.isLocationChecking.onNext(false)
    }
}
