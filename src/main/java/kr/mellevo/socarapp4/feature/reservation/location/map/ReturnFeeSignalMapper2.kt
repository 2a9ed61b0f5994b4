/*
 * Stateless mapping that copies the six fields of a return-fee signal one-to-one into the
 * return-fee activity's start arguments, with no conversion or defaults.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import kr.mellevo.socarapp4.feature.reservation.location.map.LocationMapViewModel.ReturnFeeSignal
import kr.mellevo.socarapp4.feature.reservation.location.returnfee.ReturnFeeActivity

internal object ReturnFeeSignalMapper2 : (ReturnFeeSignal) -> ReturnFeeActivity.StartArgs {

    /**
     * Named arguments bind each field by name, so reordering the constructor parameters cannot
     * swap values.
     */
    override fun invoke(returnFeeSignal: ReturnFeeSignal) = ReturnFeeActivity.StartArgs(
        startLocation = returnFeeSignal.startLocation,
        endLocation = returnFeeSignal.endLocation,
        interval = returnFeeSignal.interval,
        rentalOption = returnFeeSignal.rentalOption,
        carRentalId = returnFeeSignal.carRentalId,
        freeChangeDistance = returnFeeSignal.freeChangeDistance,
    )
}
