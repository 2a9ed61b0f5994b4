/*
 * Shows the activity's progress indicator with the state's spec when toBlock is true and hides it
 * otherwise, so each loading state alone decides visibility.
 */
package app.di.favoritesmap

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import kr.mellevo.socarapp4.feature.reservation.location.favorites.map.FavoritesLocationMapActivity

class ProgressStateHandler(
    private val activity: FavoritesLocationMapActivity
) : Function1<BaseViewModel.LoadingState, Unit> {
    override fun invoke(state: BaseViewModel.LoadingState) {
        if (state.toBlock) activity.showProgress(state.spec)
        else activity.hideProgress()
    }
}
