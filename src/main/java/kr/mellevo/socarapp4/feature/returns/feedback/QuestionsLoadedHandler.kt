/*
 * Takes loaded questions paired with a set of selected strings, lifts the UI block, then pushes
 * both into the view model's streams.
 */
package kr.mellevo.socarapp4.feature.returns.feedback

import kr.mellevo.common.view.widget.LoadingSpec
import kr.mellevo.protocol.server.FeedbackQuestion

class QuestionsLoadedHandler(
    private val viewModel: ReturnFeedbackViewModel,
    private val spec: LoadingSpec,
) : (Pair<List<FeedbackQuestion>, Set<String>>) -> Unit {
    override fun invoke(value: Pair<List<FeedbackQuestion>, Set<String>>) {
        val (questions, selectedQuestions) = value
        viewModel.blockUi(false, spec)
        viewModel.questions.onNext(questions)
        // Questions are pushed before the selection.
        viewModel.selectedQuestions.onNext(selectedQuestions)
    }
}
