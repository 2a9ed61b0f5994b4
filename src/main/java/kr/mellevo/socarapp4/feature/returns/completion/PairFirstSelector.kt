/*
 * A stateless selector that keeps the feedback state optional from a pair and drops the Boolean,
 * for places that need only the first element.
 */
package kr.mellevo.socarapp4.feature.returns.completion

import kr.mellevo.optional.Optional

object PairFirstSelector : (Pair<Optional<ReturnCompletionViewModel.FeedbackState>, Boolean>) -> Optional<ReturnCompletionViewModel.FeedbackState> {
    override fun invoke(pair: Pair<Optional<ReturnCompletionViewModel.FeedbackState>, Boolean>): Optional<ReturnCompletionViewModel.FeedbackState> {
        return pair.first
    }
}
