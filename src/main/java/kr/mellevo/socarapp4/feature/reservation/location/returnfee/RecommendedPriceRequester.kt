/*
 * Fetches a recommended one-way price by handing the request params to the view model's delivery
 * controller and returning its single source as is.
 */
package kr.mellevo.socarapp4.feature.reservation.location.returnfee

import io.reactivex.SingleSource
import kr.mellevo.protocol.server.GetOnewayRecommendedPriceParams
import kr.mellevo.protocol.server.GetOnewayRecommendedPriceResult

internal class RecommendedPriceRequester(private val viewModel: ReturnFeeViewModel) :
  (GetOnewayRecommendedPriceParams) -> SingleSource<out GetOnewayRecommendedPriceResult> {
  override fun invoke(it: GetOnewayRecommendedPriceParams): SingleSource<out GetOnewayRecommendedPriceResult> {
    // with only brings the view model into scope; the controller makes the request.
    return with(viewModel) {
      deliveryController.getOnewayRecommendPrice(it)
    }
  }
}
