/*
 * A stateless selector that returns the Boolean half of a feedback state pair and ignores the
 * optional.
 */
package kr.mellevo.socarapp4.feature.returns.completion

import kr.mellevo.optional.Optional

object PairSecondSelector : (Pair<Optional<ReturnCompletionViewModel.FeedbackState>, Boolean>) -> Boolean {
    override fun invoke(pair: Pair<Optional<ReturnCompletionViewModel.FeedbackState>, Boolean>): Boolean {
        return pair.second
    }
}
