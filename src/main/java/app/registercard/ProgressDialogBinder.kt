/*
 * Shows or hides the activity's progress indicator for each LoadingState. A state whose toBlock is
 * true shows progress with its spec, and any other state hides it.
 */
package app.registercard

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import kr.mellevo.socarapp4.feature.register.card.RegisterCardActivity

class ProgressDialogBinder(
    private val activity: RegisterCardActivity,
) : (BaseViewModel.LoadingState) -> Unit {
    override fun invoke(state: BaseViewModel.LoadingState) {
        when (state.toBlock) {
            true -> activity.showProgress(state.spec)
            else -> activity.hideProgress()
        }
    }
}
