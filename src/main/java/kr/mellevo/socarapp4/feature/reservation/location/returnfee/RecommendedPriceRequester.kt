package kr.mellevo.socarapp4.feature.reservation.location.returnfee

import io.reactivex.SingleSource as q0_2
import kr.mellevo.protocol.server.GetOnewayRecommendedPriceParams
import kr.mellevo.protocol.server.GetOnewayRecommendedPriceResult

internal class RecommendedPriceRequester(private val viewModel: ReturnFeeViewModel) :
  (GetOnewayRecommendedPriceParams) -> q0_2<out GetOnewayRecommendedPriceResult> {
  /**
   * Fetches the recommended one-way price through the view model's delivery controller.
   */
  override fun invoke(it: GetOnewayRecommendedPriceParams): q0_2<out GetOnewayRecommendedPriceResult> {
    return with(viewModel) {
      deliveryController.getOnewayRecommendPrice(it)
    }
  }
}
