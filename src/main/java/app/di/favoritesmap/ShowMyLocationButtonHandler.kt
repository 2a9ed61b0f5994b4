/*
 * Relays each boolean into the view model's showMyLocationButton stream without changing it.
 */
package app.di.favoritesmap

import kr.mellevo.socarapp4.feature.reservation.location.favorites.map.FavoritesLocationMapViewModel

class ShowMyLocationButtonHandler(
    private val viewModel: FavoritesLocationMapViewModel
) : Function1<Boolean, Unit> {
    override fun invoke(it: Boolean) {
        viewModel.showMyLocationButton.onNext(it)
    }
}
