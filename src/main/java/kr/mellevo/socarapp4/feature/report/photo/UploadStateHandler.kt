/*
 * Routes each upload state into the view model. Idle clears the pending request. Running sends a
 * progress signal with the current and total counts. Success stores the result and reports the car
 * state before clearing the request. Failure clears both the result and the request, then sends a
 * failure signal. Null or other states are ignored.
 */
package kr.mellevo.socarapp4.feature.report.photo

import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.socarapp4.common.uploader.UploadState

class UploadStateHandler(private val viewModel: ReportCarPhotoViewModel) : Function1<UploadState?, Unit> {
    override fun invoke(it: UploadState?) {
        when (it) {
            is UploadState.Idle -> viewModel.uploadRequest.onNext(Optional.none())
            is UploadState.Running -> viewModel.sendSignal(ReportCarPhotoViewModel.UploadUpdateSignal(it.current, it.total))
            is UploadState.Success -> {
                viewModel.uploadResult.onNext(it.uploadResult.asOptional())
                viewModel.reportCarState()
                viewModel.uploadRequest.onNext(Optional.none())
            }
            is UploadState.Fail -> {
                viewModel.uploadResult.onNext(Optional.none())
                viewModel.uploadRequest.onNext(Optional.none())
                viewModel.sendSignal(ReportCarPhotoViewModel.ReportFailedSignal())
            }
            else -> Unit
        }
    }
}
