/*
 * Builds the confirm-return-fee signal from a pair of start location and fee, using the end
 * location fixed at construction.
 */
package kr.mellevo.socarapp4.feature.reservation.location.returnfee

import kr.mellevo.socarapp4.common.model.PinLocationDetail

internal class ConfirmSignalMapper(
    private val endLocation: PinLocationDetail,
) : Function1<Pair<PinLocationDetail, Int?>, ReturnFeeViewModel.ConfirmReturnFeeSignal> {
    override fun invoke(pair: Pair<PinLocationDetail, Int?>): ReturnFeeViewModel.ConfirmReturnFeeSignal {
        // The first item is the start location and the second is the fee; a null fee passes
        // through unchanged as price.
        val (startLocation, returnFee) = pair
        return ReturnFeeViewModel.ConfirmReturnFeeSignal(
            startLocation = startLocation,
            endLocation = endLocation,
            price = returnFee,
        )
    }
}
