/*
 * Reacts to each upload state. It blocks the UI with loadingSpec only while an upload is Running.
 * On Success, Fail or Idle it hands off the result or failure as needed and pushes an empty
 * Optional into uploadRequests.
 */
package kr.mellevo.socarapp4.feature.drive.wash.report

import kr.mellevo.common.view.widget.LoadingSpec
import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.common.uploader.UploadState

/**
 * 업로드 상태에 따라 로딩 표시와 후속 처리를 합니다.
 *
 */
class UploadStateAction(
    private val viewModel: ReportCarWashViewModel,
    private val loadingSpec: LoadingSpec,
) : (UploadState) -> Unit {

    override fun invoke(uploadState: UploadState) {
        val isLoading = (uploadState is UploadState.Running)
        // blockUi runs for every state, so any state other than Running, Success included, lifts
        // the block.
        viewModel.blockUi(
            toBlock = isLoading,
            spec = loadingSpec,
        )
        when (uploadState) {
            is UploadState.Success -> {
                // The upload result goes to reportCarWash before uploadRequests is emptied.
                viewModel.reportCarWash(uploadState.uploadResult)
                viewModel.uploadRequests.onNext(Optional.none())
            }
            is UploadState.Fail -> {
                if (!isLoading) {
                    // A failure raises EmptyViewModelCallbacksB, which ShowUploadFailDialogAction
                    // turns into an alert.
                    viewModel.sendSignal(ReportCarWashViewModel.EmptyViewModelCallbacksB())
                    viewModel.uploadRequests.onNext(Optional.none())
                }
            }
            is UploadState.Idle -> {
                if (!isLoading) {
                    viewModel.uploadRequests.onNext(Optional.none())
                }
            }
            else -> Unit
        }
    }

}
