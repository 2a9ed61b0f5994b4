/*
 * Pushes each memo string it receives into the view model's memo stream.
 */
package kr.mellevo.socarapp4.feature.returns.feedback

class MemoSubscriber(private val host: ReturnFeedbackActivity) : (String) -> Unit {
    override fun invoke(p1: String) {
        host.viewModel.memo.onNext(p1)
    }
}
