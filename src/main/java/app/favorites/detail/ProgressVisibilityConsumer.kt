/*
 * Shows or hides the activity's progress indicator according to a loading state.
 */
package app.favorites.detail

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import kr.mellevo.socarapp4.feature.reservation.location.favorites.detail.FavoritesLocationDetailActivity

class ProgressVisibilityConsumer(
	private val activity: FavoritesLocationDetailActivity
) : (BaseViewModel.LoadingState) -> Unit {
	override fun invoke(it: BaseViewModel.LoadingState) {
		// toBlock alone picks the branch; spec is read only when showing and is ignored when
		// hiding.
		if (it.toBlock) {
			activity.showProgress(it.spec)
		} else {
			activity.hideProgress()
		}
	}
}
