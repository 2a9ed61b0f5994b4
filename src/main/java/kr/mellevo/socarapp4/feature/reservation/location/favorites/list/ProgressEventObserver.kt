/*
 * Turns each progress state into a UI call: toBlock shows progress using the state's spec, and any
 * other state hides it.
 */
package kr.mellevo.socarapp4.feature.reservation.location.favorites.list

import kr.mellevo.socarapp4.common.view.model.BaseViewModel

internal class ProgressEventObserver(
    private val activity: FavoritesLocationListActivity
) : (BaseViewModel.ProgressState) -> Unit {
    override fun invoke(state: BaseViewModel.ProgressState) {
        if (state.toBlock) {
            activity.showProgress(state.spec)
        } else {
            activity.hideProgress()
        }
    }
}
