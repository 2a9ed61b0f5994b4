/*
 * On any event, clears the feedback state to an empty Optional and forwards a good click to the
 * view model. It then dismisses the feedback nudge bottom sheet.
 */
package kr.mellevo.socarapp4.feature.returns.completion

import rx.single.Irrelevant
import app.di.feedbacknudge.FeedbackNudgeBottomSheet
import kr.mellevo.optional.Optional

internal class GoodFeedbackDismissHandler internal constructor(
    private val activity: ReturnCompletionActivity,
    private val dialog: FeedbackNudgeBottomSheet,
) : (Irrelevant) -> Unit {
    override fun invoke(event: Irrelevant) = with(activity) {
        viewModel.feedbackState.onNext(Optional.none())
        viewModel.onClickGood()
        dialog.dismiss()
    }
}
