/*
 * Closes the screen with its finish transition on each Unit event, ignoring the event value.
 */
package kr.mellevo.socarapp4.feature.notice.requirement

internal class FinishActivityAction(
    private val activity: RequirementNoticeActivity
) : (Unit) -> Unit {

    override fun invoke(p1: Unit) {
        activity.activity.finishWithTransition().asScene()
    }
}
