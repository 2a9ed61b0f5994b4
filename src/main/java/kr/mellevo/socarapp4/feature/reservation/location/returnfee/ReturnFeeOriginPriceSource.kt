/*
 * Picks the origin price query from an Optional: a value queries the price for an updated end
 * location, and none queries the one-way origin price.
 */
package kr.mellevo.socarapp4.feature.reservation.location.returnfee

import io.reactivex.SingleSource
import kr.mellevo.optional.Optional

private class ReturnFeeOriginPriceSource(
    private val viewModel: ReturnFeeViewModel,
) : (Optional<String>) -> SingleSource<out ReturnFeeViewModel.OriginResult> {
    override operator fun invoke(it: Optional<String>): SingleSource<out ReturnFeeViewModel.OriginResult> {
        return if (it.isDefined) {
            // orThrow is reached only on the defined branch, so it cannot throw here.
            viewModel.queryUpdateEndLocationPriceOriginResult(it.orThrow)
        } else {
            viewModel.queryOnewayPriceOriginResult()
        }
    }
}
