/*
 * Maps each LoadingState onto the progress indicator. toBlock true shows it with the state's spec;
 * false hides it, so each state sets it either way.
 */
package di.image.fullscreen

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import kr.mellevo.socarapp4.feature.image.FullScreenImageActivity

class ProgressVisibilityHandler(private val activity: FullScreenImageActivity): (BaseViewModel.LoadingState) -> Unit {
    override
    fun invoke(state: BaseViewModel.LoadingState) {
        if(state.toBlock) {
            activity.showProgress(state.spec)
        }
        else {
            activity.hideProgress()
        }
    }
}
