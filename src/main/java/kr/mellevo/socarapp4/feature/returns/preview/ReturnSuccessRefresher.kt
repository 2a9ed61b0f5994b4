package kr.mellevo.socarapp4.feature.returns.preview

import io.reactivex.SingleSource as q0_2

class ReturnSuccessRefresher(
    private val viewModel: ReturnPreviewViewModel
) : (Any) -> q0_2<*> {

    /**
     * Refreshes rental state and re-emits the original signal once the refresh emits.
     */
    override fun invoke(item: Any): q0_2<*> {
        // only a return success signal is expected here
        item as ReturnPreviewViewModel.ReturnSuccessSignal
        return viewModel.driveController.onRentalOutAndCancelRefresh().map { item }
    }
}
