/*
 * Shows the activity's blocking progress when toBlock is true and hides it otherwise.
 */
package kr.mellevo.socarapp4.feature.report.photo

import kr.mellevo.socarapp4.common.view.model.BaseViewModel

class ProgressBinder(private val activity: ReportCarPhotoActivity) : Function1<BaseViewModel.LoadingState, Unit> {

    override fun invoke(state: BaseViewModel.LoadingState) {
        when {
            // spec is passed on only when showing; hiding ignores it.
            state.toBlock -> activity.showProgress(state.spec)
            else -> activity.hideProgress()
        }
    }

}
