/*
 * Maps each loading state onto the activity's progress indicator.
 */
package kr.mellevo.socarapp4.feature.business.corp.register.terms

import kr.mellevo.socarapp4.common.view.model.BaseViewModel

class ProgressSignalHandler(private val activity: CorpTermsActivity) : (BaseViewModel.LoadingState) -> Unit {

  override fun invoke(it: BaseViewModel.LoadingState) {
    // A true toBlock shows progress styled by the state's spec; false hides it and ignores the
    // spec.
    if (it.toBlock) {
      activity.showProgress(it.spec)
    } else {
      activity.hideProgress()
    }
  }
}
