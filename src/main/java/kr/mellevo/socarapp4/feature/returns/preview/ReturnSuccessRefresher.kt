/*
 * After a successful return, refreshes the rental state and then emits the same success signal
 * again, so later steps still get the signal.
 */
package kr.mellevo.socarapp4.feature.returns.preview

import io.reactivex.SingleSource

class ReturnSuccessRefresher(
    private val viewModel: ReturnPreviewViewModel
) : (Any) -> SingleSource<*> {

    override fun invoke(item: Any): SingleSource<*> {
        // only a return success signal is expected here
        item as ReturnPreviewViewModel.ReturnSuccessSignal
        // map swaps the refresh result for the original signal.
        return viewModel.driveController.onRentalOutAndCancelRefresh().map { item }
    }
}
