/*
 * Chooses the source of the recommended one-way price from an Optional input and always yields an
 * Optional result.
 */
package kr.mellevo.socarapp4.feature.reservation.location.returnfee

import io.reactivex.Single
import io.reactivex.SingleSource
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.GetOnewayRecommendedPriceResult
import rx.single.wrapOption

private class OnewayRecommendedPriceSource(
    private val viewModel: ReturnFeeViewModel,
) : (Optional<String>) -> SingleSource<out Optional<GetOnewayRecommendedPriceResult>> {
    override operator fun invoke(it: Optional<String>): SingleSource<out Optional<GetOnewayRecommendedPriceResult>> {
        // The query runs only when the input is empty, and wrapOption turns its result into an
        // Optional.
        return if (it.isEmpty) {
            viewModel.queryOnewayPriceRecommendResult().wrapOption()
        } else {
            // A defined input gives an immediate none, so no recommendation is queried.
            Single.just(Optional.none())
        }
    }
}
