/*
 * Reports whether it handled an error: only the missing-ID exception is handled, by sending an
 * empty signal.
 */
package kr.mellevo.socarapp4.feature.returns.feedback

import kr.mellevo.socarapp4.common.view.model.BaseViewModel

class IdNotFoundHandler(
    private val viewModel: ReturnFeedbackViewModel,
) : (Throwable) -> Boolean {
    override fun invoke(it: Throwable): Boolean =
        // 반납 완료에 대한 ID가 없을시, 화면 즉시 종료
        if (it is ReturnFeedbackViewModel.IdNotFoundException) {
            viewModel.sendSignal(BaseViewModel.EmptySignal())
            true
        } else {
            // Other errors are left to the caller.
            false
        }
}
