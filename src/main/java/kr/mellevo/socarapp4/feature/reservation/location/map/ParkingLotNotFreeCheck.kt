/*
 * Tells whether a parking lot is not free, the negation of its isFree flag.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import kr.mellevo.protocol.server.ParkingLot

object ParkingLotNotFreeCheck : (ParkingLot) -> Boolean {
    override fun invoke(parkingLot: ParkingLot) = !parkingLot.isFree
}
