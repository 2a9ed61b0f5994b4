/*
 * Forwards end-location price params to the view model's deliveryController and returns that
 * Single as-is, with no threading, retry or error handling added.
 */
package kr.mellevo.socarapp4.feature.reservation.location.returnfee

import io.reactivex.Single
import kr.mellevo.protocol.server.GetUpdateEndLocationPriceParams
import kr.mellevo.protocol.server.GetUpdateEndLocationPriceResult

class UpdateEndLocationPriceFetcher(private val viewModel: ReturnFeeViewModel) : (GetUpdateEndLocationPriceParams) -> Single<out GetUpdateEndLocationPriceResult> {
    override fun invoke(it: GetUpdateEndLocationPriceParams): Single<out GetUpdateEndLocationPriceResult> {
        return viewModel.deliveryController.getUpdateEndLocationPrice(it)
    }
}
