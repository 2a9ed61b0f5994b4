/*
 * Passes only optionals that hold a parking lot and drops empty ones.
 */
package app.rentdetail

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.ParkingLot

object ParkingLotPresentFilter : (Optional<ParkingLot>) -> Boolean {
  override fun invoke(it: Optional<ParkingLot>): Boolean = it.isDefined
}
