package kr.mellevo.socarapp4.feature.returns.preview

import rx.single.Irrelevant as BackPressEvent
import io.reactivex.SingleSource
import kr.mellevo.protocol.server.PostCarReturnMemoResult
import kr.mellevo.socarapp4.common.uploader.UploadResult

/**
 * The back-press event only triggers the call; the memo is built from the captured upload result.
 */
class ReportLocationMemoMapper(private val viewModel: ReturnPreviewViewModel, private val uploadResult: UploadResult) : (BackPressEvent) -> SingleSource<out PostCarReturnMemoResult> {
    override fun invoke(event: BackPressEvent): SingleSource<out PostCarReturnMemoResult> {
        return viewModel.reportLocationMemo(uploadResult)
    }
}
