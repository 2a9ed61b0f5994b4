/*
 * On an empty signal, reports cancellation to the caller and closes the screen with a paging
 * transition.
 */
package kr.mellevo.socarapp4.feature.business.corp.register.terms

import android.app.Activity
import kr.mellevo.socarapp4.common.view.model.BaseViewModel

class FinishSignalHandler(private val activity: CorpTermsActivity) : (BaseViewModel.EmptySignal) -> Unit {

  override fun invoke(it: BaseViewModel.EmptySignal) {
    // The result is set before finishing so it travels with the finish.
    activity.activity.setResult(Activity.RESULT_CANCELED)
    activity.activity.finishWithTransition().asPaging()
  }
}
