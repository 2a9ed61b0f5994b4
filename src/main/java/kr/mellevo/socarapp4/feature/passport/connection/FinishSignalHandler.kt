/*
 * Closes the screen when an EmptySignal arrives by calling finishWithTransition on the activity's
 * activity property, then asScene on the result.
 */
package kr.mellevo.socarapp4.feature.passport.connection

import kr.mellevo.socarapp4.common.view.model.BaseViewModel

class FinishSignalHandler(private val activity: PassportConnectActivity) : (BaseViewModel.EmptySignal) -> Unit {

  override fun invoke(signal: BaseViewModel.EmptySignal) {

    activity.activity.finishWithTransition().asScene()

  }
}
