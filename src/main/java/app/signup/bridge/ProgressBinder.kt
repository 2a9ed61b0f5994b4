/*
 * Routes each loading state to the activity: a state with toBlock set shows progress using its
 * spec, and any other state hides progress.
 */
package app.signup.bridge

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import kr.mellevo.socarapp4.feature.account.signup.SignUpActivity

/** Shows or hides progress depending on [BaseViewModel.LoadingState]. */
class ProgressBinder(private val activity: SignUpActivity) : (BaseViewModel.LoadingState) -> Unit {
  override fun invoke(loading: BaseViewModel.LoadingState) {
    if (loading.toBlock) {
      activity.showProgress(loading.spec)
    } else {
      activity.hideProgress()
    }
  }
}
