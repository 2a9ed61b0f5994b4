/*
 * Reduces a one-way price result to the view model's origin result, keeping only its price and
 * discount.
 */
package kr.mellevo.socarapp4.feature.reservation.location.returnfee

import kr.mellevo.protocol.server.GetOnewayPriceV2Result

internal object OriginResultMapper : (GetOnewayPriceV2Result) -> ReturnFeeViewModel.OriginResult {
    override fun invoke(it: GetOnewayPriceV2Result): ReturnFeeViewModel.OriginResult {
        return it.run { ReturnFeeViewModel.OriginResult(price, discount) }
    }
}
