/*
 * For each event, hands focus to the background view through the binding's focusEater, ignoring
 * the Unit value.
 */
package app.favorites.detail

import kr.mellevo.socarapp4.feature.reservation.location.favorites.detail.FavoritesLocationDetailActivity

class FocusEaterConsumer(
	private val activity: FavoritesLocationDetailActivity
) : (Unit) -> Unit {
	override fun invoke(it: Unit) {
		activity.binding.focusEater.eatFocus(activity.binding.background)
	}
}
