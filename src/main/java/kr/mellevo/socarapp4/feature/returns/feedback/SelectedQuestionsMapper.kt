/*
 * Pairs a question list with the selected ids that belong to that list, taken from the first
 * selected set.
 */
package kr.mellevo.socarapp4.feature.returns.feedback

import io.reactivex.SingleSource
import kr.mellevo.protocol.server.FeedbackQuestion

class SelectedQuestionsMapper(private val model: ReturnFeedbackViewModel) : (List<FeedbackQuestion>) -> SingleSource<out Pair<List<FeedbackQuestion>, Set<String>>> {
    override fun invoke(p1: List<FeedbackQuestion>): SingleSource<out Pair<List<FeedbackQuestion>, Set<String>>> {
        return model.selectedQuestions
                .first().map {
                    // Example: ids a, b, c with selection {b, x} give {b}, so ids not in the list
                    // are dropped.
                    p1.map { it.id }.toSet().intersect(it)
                }.map { p1 to it }
    }
}
