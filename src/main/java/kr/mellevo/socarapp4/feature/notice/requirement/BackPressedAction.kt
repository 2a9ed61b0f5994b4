package kr.mellevo.socarapp4.feature.notice.requirement

import rx.single.Irrelevant as BackPressEvent

internal class BackPressedAction(
    private val activity: RequirementNoticeActivity
) : (BackPressEvent) -> Unit {

    /**
     * Forwards to the dispatcher so registered back callbacks still run.
     */
    override fun invoke(event: BackPressEvent) {
        activity.onBackPressedDispatcher.onBackPressed()
    }
}
