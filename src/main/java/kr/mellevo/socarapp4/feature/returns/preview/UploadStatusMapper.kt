/*
 * Maps an upload request to the photo upload controller's status stream for that request. The
 * stream is a Reactive Streams Publisher, which can emit several states over time.
 */
package kr.mellevo.socarapp4.feature.returns.preview

import kr.mellevo.socarapp4.common.uploader.UploadRequest
import kr.mellevo.socarapp4.common.uploader.UploadState

internal class UploadStatusMapper(
    private val viewModel: ReturnPreviewViewModel
) : (UploadRequest) -> org.reactivestreams.Publisher<out UploadState> {

    override fun invoke(request: UploadRequest): org.reactivestreams.Publisher<out UploadState> {
        return viewModel.photoUploadController.getUploadStatus(request)
    }
}
