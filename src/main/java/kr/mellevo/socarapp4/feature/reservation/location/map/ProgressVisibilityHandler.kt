/*
 * Maps a loading state onto the progress UI. When toBlock is true, it shows progress with the
 * state's spec; otherwise it hides progress and ignores the spec.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import kr.mellevo.socarapp4.common.view.model.BaseViewModel

internal class ProgressVisibilityHandler(

    private val activity: LocationMapActivity

) : (BaseViewModel.LoadingState) -> Unit {

    override fun invoke(state: BaseViewModel.LoadingState) {
        if (state.toBlock) {
            activity.showProgress(state.spec)
        } else {
            activity.hideProgress()
        }
    }

}
