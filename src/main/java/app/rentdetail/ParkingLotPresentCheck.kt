/*
 * Reports whether a parking lot optional holds a value. Unlike the object checks, it is a class,
 * so each use needs an instance.
 */
package app.rentdetail

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.ParkingLot

internal class ParkingLotPresentCheck : Function1<Optional<ParkingLot>, Boolean> {
    override fun invoke(option: Optional<ParkingLot>): Boolean {
        return if (option.isDefined) {
            // The value read here is discarded, and only isDefined decides the result.
            option.getOrThrow()
            true
        } else {
            false
        }
    }
}
