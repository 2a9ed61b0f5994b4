/*
 * Shows the progress indicator with the state's spec when toBlock is set, and hides it otherwise.
 */
package kr.mellevo.socarapp4.feature.business.corp

import kr.mellevo.socarapp4.common.view.model.BaseViewModel

class ProgressObserver(
  private val activity: CorpBusinessActivity
) : Function1<BaseViewModel.LoadingState, Unit> {

  override fun invoke(state: BaseViewModel.LoadingState) {
    if (state.toBlock) {
      activity.showProgress(spec = state.spec)
    } else {
      activity.hideProgress()
    }
  }

}
