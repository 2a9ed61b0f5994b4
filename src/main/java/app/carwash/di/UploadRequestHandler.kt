/*
 * Blocks the UI with the stored loading spec when an upload request arrives; UploadFailureHandler
 * releases it with blockUi(false) on error. The request itself is not inspected.
 */
package app.carwash.di

import kr.mellevo.common.view.widget.LoadingSpec
import kr.mellevo.socarapp4.common.uploader.UploadRequest
import kr.mellevo.socarapp4.feature.drive.wash.report.ReportCarWashViewModel

class UploadRequestHandler(
        private val model: ReportCarWashViewModel, private val spec: LoadingSpec) :
        (UploadRequest) -> Unit {

    override fun invoke(request: UploadRequest) = model.blockUi(true, spec)
}
