/*
 * Closes the screen with its transition whenever an empty signal arrives, without setting a
 * result.
 */
package kr.mellevo.socarapp4.feature.returns.feedback

import kr.mellevo.socarapp4.common.view.model.BaseViewModel

class FinishHandler(
    private val activity: ReturnFeedbackActivity,
) : (BaseViewModel.EmptySignal) -> Unit {
    override fun invoke(emptySignal: BaseViewModel.EmptySignal) {
        activity.activity.finishWithTransition().asScene()
    }
}
