package kr.mellevo.socarapp4.feature.returns.preview

import kr.mellevo.common.view.widget.LoadingSpec

/**
 * 반납 에러 중 콜센터 전환이 필요한 에러일 경우 처리
 */
internal class CallCenterErrorHandler(
    private val viewModel: ReturnPreviewViewModel,
    private val spec: LoadingSpec,
) : (Throwable) -> Boolean {

    /**
     * Unblocks the UI for every error, returning true only when the error is a call-center case
     * and was handled here.
     */
    override fun invoke(ex: Throwable): Boolean {
        viewModel.blockUi(false, spec) // UI blocking을 푼다.
        return if (ex is ReturnPreviewViewModel.NeedCallCenterException) {
            // The call-center switch travels as a dismiss signal, so CallCenterSignalFilter picks
            // it up downstream.
            viewModel.sendSignal(ReturnPreviewViewModel.DismissSignal()) // 콜센터 전환 시그널
            true
        } else false
    }
}
