/*
 * Finishes the host activity with its transition whenever an EmptySignal arrives; the signal's
 * contents are never read.
 */
package kr.mellevo.socarapp4.feature.returns.completion

import kr.mellevo.socarapp4.common.view.model.BaseViewModel

internal class FinishOnEventHandler(
    private val activity: ReturnCompletionActivity
) : (BaseViewModel.EmptySignal) -> Unit {
    override fun invoke(signal: BaseViewModel.EmptySignal) {
        activity.activity.finishWithTransition().asScene()
    }
}
