/*
 * Maps a parking lot detail to the PinLocationDetail held in its location property.
 * PageSignalCombiner8 applies it through Optional.map.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import kr.mellevo.socarapp4.common.model.PinLocationDetail
import kr.mellevo.socarapp4.feature.reservation.location.map.LocationMapViewModel.ParkingLotDetail

object DetailLocationExtractor : (ParkingLotDetail) -> PinLocationDetail {

    override fun invoke(parkingLotDetail: ParkingLotDetail): PinLocationDetail {
        return parkingLotDetail.location
    }
}
