/*
 * Handles a "bad" feedback choice from the nudge sheet by emptying the view model's feedback
 * state, reporting the bad click, then dismissing the sheet.
 */
package kr.mellevo.socarapp4.feature.returns.completion

import rx.single.Irrelevant
import app.di.feedbacknudge.FeedbackNudgeBottomSheet
import kr.mellevo.optional.Optional

internal class BadFeedbackHandler(
        private val activity: ReturnCompletionActivity,
        private val dialog: FeedbackNudgeBottomSheet,
) : (Irrelevant) -> Unit {

    override fun invoke(p1: Irrelevant) {
        activity.viewModel.feedbackState.onNext(Optional.none())
        activity.viewModel.onClickBad()
        dialog.dismiss()
    }
}
