/*
 * Error callback that ignores the Throwable and only sets the view model's location-checking flag
 * to false.
 */
package app.di.favoritesmap

import kr.mellevo.socarapp4.feature.reservation.location.favorites.map.FavoritesLocationMapViewModel

internal class ErrorLoadingFlagResetter(
        private val viewModel: FavoritesLocationMapViewModel
) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) = viewModel.isLocationChecking.onNext(false)
}
