/*
 * Releases the UI block for the given loading spec and then forwards the success signal to the
 * view model; the unblock always comes before the signal is sent.
 */
package kr.mellevo.socarapp4.feature.returns.preview

import kr.mellevo.common.view.widget.LoadingSpec

/**
 * 반납 처리 결과 처리
 */
internal class ReturnSuccessConsumer(
    private val viewModel: ReturnPreviewViewModel,
    private val spec: LoadingSpec,
) : (ReturnPreviewViewModel.ReturnSuccessSignal) -> Unit {

    override fun invoke(signal: ReturnPreviewViewModel.ReturnSuccessSignal) {
        viewModel.blockUi(false, spec)
        viewModel.sendSignal(signal)
    }
}
