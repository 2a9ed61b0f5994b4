/*
 * On any error, whatever its type, pushes false onto the view model's isLocationChecking;
 * MapReadyFlagSetter pushes true onto the same subject.
 */
package app.di.favoritesmap

import kr.mellevo.socarapp4.feature.reservation.location.favorites.map.FavoritesLocationMapViewModel

class MapErrorFlagResetter(private val viewModel: FavoritesLocationMapViewModel) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        viewModel.isLocationChecking.onNext(false)
    }
}
