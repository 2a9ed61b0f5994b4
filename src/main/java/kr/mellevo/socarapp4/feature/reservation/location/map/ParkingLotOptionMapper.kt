/*
 * Maps an optional parking lot detail to an optional ParkingLot. It applies a new
 * ParkingLotExtractor through Optional.map and casts the result to Optional of ParkingLot.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.ParkingLot
import kr.mellevo.socarapp4.feature.reservation.location.map.LocationMapViewModel.ParkingLotDetail

class ParkingLotOptionMapper : (Optional<ParkingLotDetail>) -> Optional<ParkingLot> {

    override fun invoke(option: Optional<ParkingLotDetail>): Optional<ParkingLot> {
        return option.map(ParkingLotExtractor()) as Optional<ParkingLot>
    }
}
