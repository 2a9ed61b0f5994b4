package kr.mellevo.socarapp4.feature.returns.preview

import rx.single.Irrelevant
import io.reactivex.SingleSource
import kr.mellevo.protocol.server.PostCarReturnMemoResult
import kr.mellevo.socarapp4.common.uploader.UploadResult

/**
 * The signal only triggers the call; the memo is built from the captured upload result.
 */
class ReportLocationMemoMapper(private val viewModel: ReturnPreviewViewModel, private val uploadResult: UploadResult) : (Irrelevant) -> SingleSource<out PostCarReturnMemoResult> {
    override fun invoke(event: Irrelevant): SingleSource<out PostCarReturnMemoResult> {
        return viewModel.reportLocationMemo(uploadResult)
    }
}
