/*
 * Scrolls the screen to the basic-info container each time it fires; the Boolean is ignored, so
 * false scrolls too.
 */
package app.favorites.detail

import app.recyclerview.animation.scrollToView
import kr.mellevo.socarapp4.feature.reservation.location.favorites.detail.FavoritesLocationDetailActivity

class ScrollToBasicInfoAction(
	private val activity: FavoritesLocationDetailActivity
) : (Boolean) -> Unit {
	override fun invoke(it: Boolean) {
		activity.binding.scrollView.scrollToView(activity.binding.containerBasicInfo, 0)
	}
}
