/*
 * Each event triggers the view model's save of the favorite location; the Unit payload is ignored.
 */
package app.favorites.detail

import kr.mellevo.socarapp4.feature.reservation.location.favorites.detail.FavoritesLocationDetailActivity

class SaveLocationConsumer(
	private val activity: FavoritesLocationDetailActivity
) : (Unit) -> Unit {
	override fun invoke(it: Unit) {
		activity.viewModel.saveFavoritesLocation()
	}
}
