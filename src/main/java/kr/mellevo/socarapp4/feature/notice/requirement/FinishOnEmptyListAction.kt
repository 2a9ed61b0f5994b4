/*
 * Closes the screen with its finish transition once an EmptyListSignal arrives; the signal itself
 * is never read.
 */
package kr.mellevo.socarapp4.feature.notice.requirement

internal class FinishOnEmptyListAction(
    private val activity: RequirementNoticeActivity
) : (RequirementNoticeViewModel.EmptyListSignal) -> Unit {

    override fun invoke(signal: RequirementNoticeViewModel.EmptyListSignal) {
        activity.activity.finishWithTransition().asScene()
    }
}
