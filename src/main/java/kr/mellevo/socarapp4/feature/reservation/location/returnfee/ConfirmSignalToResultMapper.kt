/*
 * Turns the view model's confirm signal into the activity's result item, copying start location,
 * end location, price and interval.
 */
package kr.mellevo.socarapp4.feature.reservation.location.returnfee

import kr.mellevo.socarapp4.feature.reservation.location.returnfee.ReturnFeeActivity.ResultItem

internal object ConfirmSignalToResultMapper : (ReturnFeeViewModel.ConfirmReturnFeeSignal) -> ResultItem {
    override fun invoke(it: ReturnFeeViewModel.ConfirmReturnFeeSignal): ResultItem {
        // The arguments are positional, so they must stay in the result item constructor's
        // parameter order.
        return ResultItem(
          it.startLocation,
          it.endLocation,
          it.price,
          it.interval
        )
    }
}
