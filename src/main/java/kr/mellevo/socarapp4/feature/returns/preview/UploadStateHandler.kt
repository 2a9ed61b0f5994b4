/*
 * Maps each upload state to UI blocking and a next step. Running blocks the UI and does nothing
 * else. Any other state unblocks it, and Idle, Success and Fail each clear the pending upload
 * request.
 */
package kr.mellevo.socarapp4.feature.returns.preview

import kr.mellevo.common.view.widget.LoadingSpec
import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.common.uploader.UploadState

internal class UploadStateHandler(
    private val viewModel: ReturnPreviewViewModel,
    private val loadingSpec: LoadingSpec
) : (UploadState) -> Unit {

    override fun invoke(uploadState: UploadState) {
        val isUploading = uploadState is UploadState.Running
        viewModel.blockUi(isUploading, loadingSpec)
        if (isUploading.not()) {
            // Success then checks and returns with the upload result, and Fail sends a
            // RetrySignal. Any other non-running state only unblocks.
            when (uploadState) {
                is UploadState.Idle -> viewModel.uploadRequest.onNext(Optional.none())
                is UploadState.Success -> {
                    viewModel.uploadRequest.onNext(Optional.none())
                    viewModel.checkAndReturn(uploadState.uploadResult)
                }
                is UploadState.Fail -> {
                    viewModel.uploadRequest.onNext(Optional.none())
                    viewModel.sendSignal(ReturnPreviewViewModel.RetrySignal())
                }
                else -> Unit
            }
        }
    }
}
