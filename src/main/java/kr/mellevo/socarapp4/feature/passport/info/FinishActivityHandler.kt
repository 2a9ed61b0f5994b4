/*
 * Closes the passport info screen with a transition whenever it receives an empty signal from the
 * view model.
 */
package kr.mellevo.socarapp4.feature.passport.info

import kr.mellevo.socarapp4.common.view.model.BaseViewModel

internal class FinishActivityHandler (private val activity: MyPassportInfoActivity) : Function1<BaseViewModel.EmptySignal, Unit> {
    override fun invoke(p1: BaseViewModel.EmptySignal) {
        activity.activity.finishWithTransition().asScene()
    }
}
