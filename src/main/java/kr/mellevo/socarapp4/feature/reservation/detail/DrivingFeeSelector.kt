/*
 * Returns the preview result's driving fee; the declared result type allows null.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.protocol.server.DrivingFee
import kr.mellevo.protocol.server.PreviewCarRentalResult

class DrivingFeeSelector : Function1<PreviewCarRentalResult, DrivingFee?> {
    override fun invoke(it: PreviewCarRentalResult) =
        it.drivingFee
}
