package kr.mellevo.socarapp4.feature.reservation.location.map

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.ParkingLot

/** Passes when a parking lot is present */
class ParkingLotDefinedPredicate : (Optional<ParkingLot>) -> Boolean {
    /**
     * Lets filters keep only emissions that carry a parking lot.
     */
    override fun invoke(optionalParking: Optional<ParkingLot>): Boolean = optionalParking.isDefined
}
