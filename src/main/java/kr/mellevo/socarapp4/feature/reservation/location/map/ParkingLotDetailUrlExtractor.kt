/*
 * Reads the parking lot's detail URL, yielding null when the parking lot data or the lot itself is
 * null.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

class ParkingLotDetailUrlExtractor : Function1<LocationMapViewModel.ParkingLotDetail, String?> {

    override fun invoke(it: LocationMapViewModel.ParkingLotDetail): String? {
        return it.location.parkingLotData?.parkingLot?.detailUrl
    }
}
