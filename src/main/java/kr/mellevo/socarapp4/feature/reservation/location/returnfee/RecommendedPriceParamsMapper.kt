/*
 * Builds recommended price request params from the view model's price params, using the same four
 * fields as the one-way price request.
 */
package kr.mellevo.socarapp4.feature.reservation.location.returnfee

import kr.mellevo.protocol.server.GetOnewayRecommendedPriceParams

internal object RecommendedPriceParamsMapper : (ReturnFeeViewModel.PriceParams) -> GetOnewayRecommendedPriceParams {
    override fun invoke(it: ReturnFeeViewModel.PriceParams): GetOnewayRecommendedPriceParams {
        // Components are taken by position, so their order must match the request constructor.
        val (startLocation, endLocation, serviceType, interval) = it
        return GetOnewayRecommendedPriceParams(startLocation, endLocation, serviceType, interval)
    }
}
