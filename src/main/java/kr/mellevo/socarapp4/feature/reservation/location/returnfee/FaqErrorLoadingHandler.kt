/*
 * Error callback for the FAQ load that lifts the UI block held under the given LoadingSpec.
 */
package kr.mellevo.socarapp4.feature.reservation.location.returnfee

import kr.mellevo.common.view.widget.LoadingSpec

private class FaqErrorLoadingHandler(
    private val viewModel: ReturnFeeViewModel,
    private val spec: LoadingSpec,
) : (Throwable) -> Unit {
    override operator fun invoke(it: Throwable) {
        // The error itself is dropped; lifting the block is all that happens.
        viewModel.blockUi(false, spec)
    }
}
