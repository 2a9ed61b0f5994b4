/*
 * Toggles the toolbar between its end text action and its close icon: true shows the text action
 * and hides the close icon, false does the reverse.
 */
package app.favorites.detail

import app.ui.extensions.setVisible
import kr.mellevo.common.view.widget.MellevoToolbar
import kr.mellevo.socarapp4.feature.reservation.location.favorites.detail.FavoritesLocationDetailActivity

class ToolbarVisibilityConsumer(
	private val activity: FavoritesLocationDetailActivity
) : (Boolean) -> Unit {
	override fun invoke(it: Boolean) {
		activity.binding.toolbar.end1TextAction.setVisible(it)
		// the close icon uses the toolbar's own visibility helper
		run {
			activity.binding.toolbar.closeIcon.setVisible(!it)
		}
	}
}
