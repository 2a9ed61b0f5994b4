/*
 * Builds a ConfirmReturnFeeSignal from a one-way recommended price result. It pairs the
 * recommended price and interval with the start and end locations fixed at construction.
 */
package kr.mellevo.socarapp4.feature.reservation.location.returnfee

import kr.mellevo.protocol.server.GetOnewayRecommendedPriceResult
import kr.mellevo.socarapp4.common.model.PinLocationDetail

private class ConfirmSignalBuilder(
    private val startLocation: PinLocationDetail,
    private val endLocation: PinLocationDetail
) : (GetOnewayRecommendedPriceResult) -> ReturnFeeViewModel.ConfirmReturnFeeSignal {

    override operator fun invoke(it: GetOnewayRecommendedPriceResult): ReturnFeeViewModel.ConfirmReturnFeeSignal {
        val price = it.recommendedPrice
        // The whole recommended interval becomes the signal's interval, not only its end time as
        // the local name suggests.
        val expectedEndAt = it.recommendedInterval
        return ReturnFeeViewModel.ConfirmReturnFeeSignal(startLocation, endLocation, price, expectedEndAt)
    }
}
