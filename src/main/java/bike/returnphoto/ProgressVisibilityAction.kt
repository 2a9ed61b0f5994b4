/*
 * Mirrors each LoadingState onto the screen: when toBlock is true it shows the activity's progress
 * with the state's spec, and otherwise it hides the progress.
 */
package bike.returnphoto

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import kr.mellevo.socarapp4.feature.bike.takereturnphoto.BikeTakeReturnPhotoActivity

private class ProgressVisibilityAction(
    private val activity: BikeTakeReturnPhotoActivity,
) : (BaseViewModel.LoadingState) -> Unit {
    override fun invoke(state: BaseViewModel.LoadingState) {
        when {
            state.toBlock -> activity.showProgress(state.spec)
            else -> activity.hideProgress()
        }
    }
}
