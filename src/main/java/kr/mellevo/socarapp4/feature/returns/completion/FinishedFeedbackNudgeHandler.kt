package kr.mellevo.socarapp4.feature.returns.completion

import rx.single.Irrelevant

internal class FinishedFeedbackNudgeHandler internal constructor(
    private val activity: ReturnCompletionActivity,
) : (Irrelevant) -> Unit {
    override fun invoke(event: Irrelevant) {
        // Any signal just marks the nudge as finished; the event itself is not inspected.
        activity.viewModel.finishedFeedbackNudge.onNext(true)
    }
}
