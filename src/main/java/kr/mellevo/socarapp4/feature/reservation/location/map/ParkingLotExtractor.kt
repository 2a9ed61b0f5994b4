/*
 * Casts the input to ParkingLotDetail and returns its parking lot, or null when parkingLotData is
 * null; other input types throw ClassCastException.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

class ParkingLotExtractor :
    (Any) -> Any? {

    override fun invoke(it: Any): Any? =
        (it as LocationMapViewModel.ParkingLotDetail).location.parkingLotData?.parkingLot
}
