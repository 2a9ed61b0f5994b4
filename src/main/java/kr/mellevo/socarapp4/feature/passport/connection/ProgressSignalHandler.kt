/*
 * Shows the activity's progress indicator with the state's spec when toBlock is set, and hides it
 * otherwise.
 */
package kr.mellevo.socarapp4.feature.passport.connection

import kr.mellevo.socarapp4.common.view.model.BaseViewModel

class ProgressSignalHandler(private val activity: PassportConnectActivity) : (BaseViewModel.LoadingState) -> Unit {

  override operator fun invoke(d: BaseViewModel.LoadingState) {
    with(activity) {
      if (d.toBlock) showProgress(d.spec) else hideProgress()
    }
  }
}
