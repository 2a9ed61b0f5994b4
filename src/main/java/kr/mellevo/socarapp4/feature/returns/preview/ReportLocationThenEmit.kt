/*
 * Reports the return location after a memo is posted, discards that report's result, then re-emits
 * the memo result; a failed report ends with its error instead.
 */
package kr.mellevo.socarapp4.feature.returns.preview

import io.reactivex.Single
import io.reactivex.SingleSource
import kr.mellevo.protocol.server.PostCarReturnMemoResult

class ReportLocationThenEmit(private val viewModel: ReturnPreviewViewModel) : (PostCarReturnMemoResult) -> SingleSource<PostCarReturnMemoResult> {
    override fun invoke(item: PostCarReturnMemoResult): SingleSource<PostCarReturnMemoResult> {
        return viewModel.reportReturnLocation().ignoreElement().andThen(Single.just(item))
    }
}
