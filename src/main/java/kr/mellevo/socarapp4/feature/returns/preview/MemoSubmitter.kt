/*
 * Passes memo post parameters to the view model's return controller and returns its single result
 * unchanged, so it can serve as one flatMap step in an Rx chain that turns built parameters into a
 * server response.
 */
package kr.mellevo.socarapp4.feature.returns.preview

import io.reactivex.SingleSource
import kr.mellevo.protocol.server.PostCarReturnMemoParams
import kr.mellevo.protocol.server.PostCarReturnMemoResult

class MemoSubmitter(
    private val viewModel: ReturnPreviewViewModel
) : (PostCarReturnMemoParams) -> SingleSource<out PostCarReturnMemoResult> {
    override fun invoke(it: PostCarReturnMemoParams): SingleSource<out PostCarReturnMemoResult> {
        return viewModel.returnController.postCarReturnMemo(it)
    }
}
