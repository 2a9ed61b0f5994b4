/*
 * Success callback for an origin price query that first lifts the UI block for the given spec and
 * then publishes the result.
 */
package kr.mellevo.socarapp4.feature.reservation.location.returnfee

import kr.mellevo.common.view.widget.LoadingSpec
import kr.mellevo.optional.asOptional

private class OriginResultHandler(
    private val viewModel: ReturnFeeViewModel,
    private val spec: LoadingSpec,
) : (ReturnFeeViewModel.OriginResult) -> Unit {
    override operator fun invoke(result: ReturnFeeViewModel.OriginResult) {
        viewModel.blockUi(false, spec)
        // asOptional wraps the result to match the Optional element type of originResult.
        viewModel.originResult.onNext(result.asOptional())
    }
}
