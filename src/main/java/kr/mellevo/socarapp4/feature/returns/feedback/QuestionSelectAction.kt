/*
 * Toggles a question on click by asking the view model to set the opposite of its current selected
 * flag.
 */
package kr.mellevo.socarapp4.feature.returns.feedback

class QuestionSelectAction(
        private val activity: ReturnFeedbackActivity,
        private val question: ReturnFeedbackViewModel.ItemHolder.Question
) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        activity.viewModel.onSelectQuestion(question.question.id, !question.selected)
    }
}
