/*
 * Reacts to the view model's finish signal by closing the screen as cancelled.
 */
package app.favorites.detail

import android.app.Activity
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import kr.mellevo.socarapp4.feature.reservation.location.favorites.detail.FavoritesLocationDetailActivity

class FinishActivityConsumer(
	private val activity: FavoritesLocationDetailActivity
) : (BaseViewModel.FinishSignal) -> Unit {
	override fun invoke(it: BaseViewModel.FinishSignal) {
		with(activity.activity) {
			// RESULT_CANCELED is set before finishing, and the scene transition is used rather
			// than the paging one used by the exit dialog.
			setResult(Activity.RESULT_CANCELED)
			finishWithTransition().asScene()
		}
	}
}
