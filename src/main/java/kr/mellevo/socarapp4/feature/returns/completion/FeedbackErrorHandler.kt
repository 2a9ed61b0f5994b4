/*
 * On any error, clears the feedback value and sets the feedback state to REQUIRED, so subscribers
 * see no value and a REQUIRED state.
 */
package kr.mellevo.socarapp4.feature.returns.completion

import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional

class FeedbackErrorHandler(
    private val model: ReturnCompletionViewModel
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        model.feedbackValue.onNext(Optional.none())
        model.feedbackState.onNext(ReturnCompletionViewModel.FeedbackState.REQUIRED.asOptional())
    }
}
