/*
 * Maps each upload request to the status stream from the view model's photo upload controller, so
 * one request fans out into its UploadState events.
 */
package kr.mellevo.socarapp4.feature.report.photo

import kr.mellevo.socarapp4.common.uploader.UploadRequest
import kr.mellevo.socarapp4.common.uploader.UploadState
import org.reactivestreams.Publisher

class UploadStatusMapper(private val viewModel: ReportCarPhotoViewModel) : Function1<UploadRequest, Publisher<out UploadState>> {
    override fun invoke(it: UploadRequest): Publisher<out UploadState> {
        return viewModel.photoUploadController.getUploadStatus(it)
    }
}
