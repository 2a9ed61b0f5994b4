package kr.mellevo.socarapp4.feature.returns.completion

import rx.single.Irrelevant as BackPressEvent
import app.di.feedbacknudge.FeedbackNudgeBottomSheet
import kr.mellevo.optional.Optional

internal class GoodFeedbackDismissHandler internal constructor(
    private val activity: ReturnCompletionActivity,
    private val dialog: FeedbackNudgeBottomSheet,
) : (BackPressEvent) -> Unit {
    override fun invoke(event: BackPressEvent) = with(activity) {
        // The state is cleared first so the feedback containers are not animated again. The dialog
        // is dismissed last.
        viewModel.feedbackState.onNext(Optional.none())
        viewModel.onClickGood()
        dialog.dismiss()
    }
}
