/*
 * Shows either the feedback request container or the feedback complete container, based on the
 * current FeedbackState. The chosen container slides in and the other one is hidden.
 */
package kr.mellevo.socarapp4.feature.returns.completion

import app.ui.extensions.setVisible
import kr.mellevo.optional.Optional
import kr.mellevo.optional.getOrFalse

internal class FeedbackStateObserver internal constructor(
    private val activity: ReturnCompletionActivity,
) : (Optional<ReturnCompletionViewModel.FeedbackState>) -> Unit {
    override fun invoke(state: Optional<ReturnCompletionViewModel.FeedbackState>) {
        // An empty Optional gives false for both flags, so no branch runs and both containers keep
        // their current visibility.
        val requestFeedback = state
            .map { it == ReturnCompletionViewModel.FeedbackState.REQUIRED }
            .getOrFalse()
        val deliverFeedback = state
            .map { it == ReturnCompletionViewModel.FeedbackState.COMPLETED }
            .getOrFalse()
        with(activity) {
            if (requestFeedback) {
                binding.containerReturnFeedbackRequest.slideInLayout(duration = 200L)
                binding.containerReturnFeedbackComplete.setVisible(false)
            } else if (deliverFeedback) {
                binding.containerReturnFeedbackRequest.setVisible(false)
                // Passes checkPopupRate as the trailing lambda and uses slideInLayout's default
                // duration instead of 200 ms.
                binding.containerReturnFeedbackComplete.slideInLayout {
                    viewModel.checkPopupRate()
                }
            }
        }
    }
}
