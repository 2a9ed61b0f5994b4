/*
 * Turns each Unit event into a call to the view model's confirmLocation, which does the actual
 * confirming.
 */
package app.di.favoritesmap

import kr.mellevo.socarapp4.feature.reservation.location.favorites.map.FavoritesLocationMapActivity

class ConfirmLocationHandler(
    private val activity: FavoritesLocationMapActivity
) : Function1<Unit, Unit> {
    override fun invoke(unit: Unit) {
        activity.viewModel.confirmLocation()
    }
}
