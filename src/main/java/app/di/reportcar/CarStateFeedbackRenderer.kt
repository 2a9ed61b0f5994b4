/*
 * Shows the view for the chosen feedback type and hides both views for unknown. It then sends the
 * type to the view model and clears the selected tags, so tags from the previous choice do not
 * carry over.
 */
package app.di.reportcar

import app.ui.extensions.setVisible
import kr.mellevo.protocol.server.CarStateFeedbackType
import kr.mellevo.socarapp4.feature.report.ReportCarActivity

class CarStateFeedbackRenderer(
    private val activity: ReportCarActivity
) : (CarStateFeedbackType) -> Unit {

    override fun invoke(feedbackType: CarStateFeedbackType) = with(activity) {

        binding.good.setVisible(feedbackType == CarStateFeedbackType.POSITIVE)
        binding.negativeContainer.setVisible(feedbackType == CarStateFeedbackType.NEGATIVE)

        this.viewModel.currentSelectedFeedback.onNext(feedbackType)
        this.viewModel.currentSelectedTags.onNext(emptySet())
    }
}
