package kr.mellevo.socarapp4.feature.returns.preview

import io.reactivex.SingleSource as q0_2
import kr.mellevo.protocol.server.PostCarReturnMemoParams
import kr.mellevo.protocol.server.PostCarReturnMemoResult

/**
 * Sends a return memo through the view model's return controller.
 */
class MemoSubmitter(
    private val viewModel: ReturnPreviewViewModel
) : (PostCarReturnMemoParams) -> q0_2<out PostCarReturnMemoResult> {
    override fun invoke(it: PostCarReturnMemoParams): q0_2<out PostCarReturnMemoResult> {
        // The returned stream is not subscribed here.
        return viewModel.returnController.postCarReturnMemo(it)
    }
}
