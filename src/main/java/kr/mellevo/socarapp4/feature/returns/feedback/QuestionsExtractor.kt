/*
 * Pulls the feedback question list out of a questions result, for streams that need only the list.
 */
package kr.mellevo.socarapp4.feature.returns.feedback

import kr.mellevo.protocol.server.FeedbackQuestion
import kr.mellevo.protocol.server.GetReturnFeedbackQuestionsResult

object QuestionsExtractor : (GetReturnFeedbackQuestionsResult) -> List<FeedbackQuestion> {
    override fun invoke(p1: GetReturnFeedbackQuestionsResult): List<FeedbackQuestion> {
        return p1.feedbackQuestions
    }
}
