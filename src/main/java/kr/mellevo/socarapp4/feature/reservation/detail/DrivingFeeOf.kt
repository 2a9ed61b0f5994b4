/*
 * Pulls the driving fee out of an optional rental preview through DrivingFeeSelector; an absent
 * preview gives an absent fee.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.DrivingFee
import kr.mellevo.protocol.server.PreviewCarRentalResult

class DrivingFeeOf : Function1<Optional<PreviewCarRentalResult>, Optional<DrivingFee>> {
    override fun invoke(option: Optional<PreviewCarRentalResult>): Optional<DrivingFee> =
        option.map(DrivingFeeSelector())
}
