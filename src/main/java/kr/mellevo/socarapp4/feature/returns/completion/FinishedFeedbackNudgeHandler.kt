package kr.mellevo.socarapp4.feature.returns.completion

import rx.single.Irrelevant as BackPressEvent

internal class FinishedFeedbackNudgeHandler internal constructor(
    private val activity: ReturnCompletionActivity,
) : (BackPressEvent) -> Unit {
    override fun invoke(event: BackPressEvent) {
        // Any back press just marks the nudge as finished; the event itself is not inspected.
        activity.viewModel.finishedFeedbackNudge.onNext(true)
    }
}
