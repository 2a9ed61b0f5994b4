/*
 * Error handler for the memo flow. It drops the throwable, unblocks the UI for its loading spec,
 * then sends the view model a NoOpSignal.
 */
package kr.mellevo.socarapp4.feature.returns.location

import kr.mellevo.common.view.widget.LoadingSpec

class LoadingErrorHandler(
    private val viewModel: ReturnLocationMemoViewModel,
    private val loadingSpec: LoadingSpec,
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        viewModel.blockUi(false, loadingSpec)
        viewModel.sendSignal(ReturnLocationMemoViewModel.NoOpSignal())
    }
}
