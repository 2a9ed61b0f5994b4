/*
 * Maps a parking lot detail to the ParkingLot nested in its location's parkingLotData. It yields
 * null when parkingLotData is null.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import kr.mellevo.protocol.server.ParkingLot
import kr.mellevo.socarapp4.feature.reservation.location.map.LocationMapViewModel.ParkingLotDetail

object DetailParkingLotExtractor : (ParkingLotDetail) -> ParkingLot? {

    override fun invoke(parkingLotDetail: ParkingLotDetail): ParkingLot? {
        return parkingLotDetail.location.parkingLotData?.parkingLot
    }
}
