/*
 * Finishes the detail activity with the paging transition, without setting a result first.
 */
package app.favorites.detail

import kr.mellevo.socarapp4.feature.reservation.location.favorites.detail.FavoritesLocationDetailActivity

class FinishActivityAction(
	private val activity: FavoritesLocationDetailActivity
) : () -> Unit {
	override fun invoke() {
		activity.activity.finishWithTransition().asPaging()
	}
}
