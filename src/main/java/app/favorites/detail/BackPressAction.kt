package app.favorites.detail

import rx.single.Irrelevant as BackPressEvent
import kr.mellevo.socarapp4.feature.reservation.location.favorites.detail.FavoritesLocationDetailActivity

class BackPressAction(
	private val activity: FavoritesLocationDetailActivity
) : (BackPressEvent) -> Unit {
	/**
	 * Forwards to the dispatcher so any registered back callbacks run instead of finishing
	 * directly.
	 */
	override fun invoke(it: BackPressEvent) {
		activity.onBackPressedDispatcher.onBackPressed()
	}
}
