/*
 * Maps an upload request to the publisher of its upload states, taken from the view model's
 * photoUploadController.
 */
package app.carwash.di

import kr.mellevo.socarapp4.common.uploader.UploadRequest
import kr.mellevo.socarapp4.common.uploader.UploadState
import kr.mellevo.socarapp4.feature.drive.wash.report.ReportCarWashViewModel

class UploadStatusMapper(
        private val model: ReportCarWashViewModel) : (UploadRequest) -> org.reactivestreams.Publisher<out UploadState> {

    /**
     * The controller is read from the model on each call, not captured when the mapper is built.
     */
    override fun invoke(uploadRequest: UploadRequest): org.reactivestreams.Publisher<out UploadState> =
            model.photoUploadController.getUploadStatus(uploadRequest)
}
