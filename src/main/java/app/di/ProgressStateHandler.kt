/*
 * Shows the activity's progress with the state's spec when the loading state asks to block, and
 * hides it otherwise.
 */
package app.di

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import kr.mellevo.socarapp4.feature.settings.SettingsActivity

class ProgressStateHandler(private val activity: SettingsActivity) : Function1<BaseViewModel.LoadingState, Unit> {
    override fun invoke(state: BaseViewModel.LoadingState) = if (state.toBlock) activity.showProgress(state.spec) else activity.hideProgress()
}
