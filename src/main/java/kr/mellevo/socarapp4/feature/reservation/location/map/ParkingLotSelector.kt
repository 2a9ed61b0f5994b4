/*
 * Maps an optional parking-lot detail to the parking lot reached through its location's
 * parkingLotData. That null-safe chain yields null when parkingLotData is null.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.ParkingLot

class ParkingLotSelector : (Optional<LocationMapViewModel.ParkingLotDetail>) -> Optional<ParkingLot> {
    override fun invoke(option: Optional<LocationMapViewModel.ParkingLotDetail>): Optional<ParkingLot> {
        return option.map { it.location.parkingLotData?.parkingLot }
    }
}
