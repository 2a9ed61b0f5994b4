/*
 * Builds a ConfirmReturnFeeSignal from a pair of price and optional interval. It joins them with
 * the start and end locations given at construction.
 */
package kr.mellevo.socarapp4.feature.reservation.location.returnfee

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.Interval
import kr.mellevo.socarapp4.common.model.PinLocationDetail

private class ConfirmSignalCombiner(
    private val startLocation: PinLocationDetail,
    private val endLocation: PinLocationDetail
) : (Pair<Int, Optional<Interval>>) -> ReturnFeeViewModel.ConfirmReturnFeeSignal {
    override operator fun invoke(p: Pair<Int, Optional<Interval>>): ReturnFeeViewModel.ConfirmReturnFeeSignal {
        p.run {
            val (price, expectedEndAt) = p
            return ReturnFeeViewModel.ConfirmReturnFeeSignal(
                startLocation = startLocation,
                endLocation = endLocation,
                price = price,
                interval = expectedEndAt.getOrNull()
            )
        }
    }
}
