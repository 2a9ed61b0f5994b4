/*
 * Copies the view model's price params into one-way price request params, field by field.
 */
package kr.mellevo.socarapp4.feature.reservation.location.returnfee

import kr.mellevo.protocol.server.GetOnewayPriceV2Params

internal object OnewayPriceParamsMapper : (ReturnFeeViewModel.PriceParams) -> GetOnewayPriceV2Params {
    override fun invoke(it: ReturnFeeViewModel.PriceParams): GetOnewayPriceV2Params {
        // Destructuring is positional, so these four components must match the request's parameter
        // order.
        val (startLocation, endLocation, serviceType, interval) = it
        return GetOnewayPriceV2Params(startLocation, endLocation, serviceType, interval)
    }
}
