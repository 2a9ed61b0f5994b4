/*
 * Maps an optional parking lot detail to its optional detail URL by applying
 * ParkingLotDetailUrlExtractor inside Optional.map.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import kr.mellevo.optional.Optional

class ParkingLotDetailUrlMapper : Function1<Optional<LocationMapViewModel.ParkingLotDetail>, Optional<String>> {

    override fun invoke(option: Optional<LocationMapViewModel.ParkingLotDetail>): Optional<String> {
        return option.map(ParkingLotDetailUrlExtractor())
    }
}
