/*
 * Ignores the emitted value and routes a back press through the activity's dispatcher, so any
 * registered back callbacks run.
 */
package app.favorites.detail

import rx.single.Irrelevant
import kr.mellevo.socarapp4.feature.reservation.location.favorites.detail.FavoritesLocationDetailActivity

class BackPressAction(
	private val activity: FavoritesLocationDetailActivity
) : (Irrelevant) -> Unit {
	override fun invoke(it: Irrelevant) {
		activity.onBackPressedDispatcher.onBackPressed()
	}
}
