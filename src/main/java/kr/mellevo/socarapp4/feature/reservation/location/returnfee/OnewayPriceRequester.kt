/*
 * Fetches a one-way price by passing the request params to the view model's delivery controller
 * and returning its single source unchanged.
 */
package kr.mellevo.socarapp4.feature.reservation.location.returnfee

import io.reactivex.SingleSource
import kr.mellevo.protocol.server.GetOnewayPriceV2Params
import kr.mellevo.protocol.server.GetOnewayPriceV2Result

internal class OnewayPriceRequester(private val viewModel: ReturnFeeViewModel) :
  (GetOnewayPriceV2Params) -> SingleSource<out GetOnewayPriceV2Result> {
  override fun invoke(it: GetOnewayPriceV2Params): SingleSource<out GetOnewayPriceV2Result> {
    return with(viewModel) {
      deliveryController.getOnewayPrice(it)
    }
  }
}
