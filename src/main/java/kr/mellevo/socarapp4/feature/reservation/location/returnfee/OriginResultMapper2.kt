/*
 * Converts a server end-location price result into the view model's OriginResult by copying its
 * price and discount values unchanged.
 */
package kr.mellevo.socarapp4.feature.reservation.location.returnfee

import kr.mellevo.protocol.server.GetUpdateEndLocationPriceResult

object OriginResultMapper2 : (GetUpdateEndLocationPriceResult) -> ReturnFeeViewModel.OriginResult {
    override fun invoke(it: GetUpdateEndLocationPriceResult): ReturnFeeViewModel.OriginResult {
        return ReturnFeeViewModel.OriginResult(
            price = it.price,
            discount = it.discount
        )
    }
}
