/*
 * Shows blocking progress with the state's spec when toBlock is true, and hides progress
 * otherwise.
 */
package kr.mellevo.socarapp4.feature.business.card

import kr.mellevo.socarapp4.common.view.model.BaseViewModel

class ProgressEventHandler(
  private val activity: EditPaymentCardActivity,
) : (BaseViewModel.LoadingState) -> Unit {
  override fun invoke(progress: BaseViewModel.LoadingState) {
    if (progress.toBlock) {
      activity.showProgress(progress.spec)
    } else {
      activity.hideProgress()
    }
  }
}
