/*
 * Pushes each optional name into the view model's currentName stream, forwarding empty options as
 * well rather than dropping them.
 */
package app.favorites.detail

import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.feature.reservation.location.favorites.detail.FavoritesLocationDetailActivity

class CurrentNameConsumer(
	private val activity: FavoritesLocationDetailActivity
) : (Optional<String>) -> Unit {
	override fun invoke(it: Optional<String>) {
		activity.viewModel.currentName.onNext(it)
	}
}
