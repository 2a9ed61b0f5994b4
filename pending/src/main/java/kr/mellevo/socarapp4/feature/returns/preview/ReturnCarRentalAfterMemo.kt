/*
 * Chains the car return after the memo has been posted: the memo result is ignored and the view
 * model's return request is returned instead.
 */
package kr.mellevo.socarapp4.feature.returns.preview

import io.reactivex.SingleSource
import kr.mellevo.protocol.server.PostCarReturnMemoResult
import kr.mellevo.protocol.server.ReturnCarRentalResult

class ReturnCarRentalAfterMemo(private val viewModel: ReturnPreviewViewModel) : (PostCarReturnMemoResult) -> SingleSource<out ReturnCarRentalResult> {
    override fun invoke(result: PostCarReturnMemoResult): SingleSource<out ReturnCarRentalResult> {
        return viewModel.returnCarRental()
    }
}
