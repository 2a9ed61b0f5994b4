/*
 * Maps a present rental option to whether it is ZONE; an empty optional stays empty.
 */
package kr.mellevo.socarapp4.feature.reservation.location.returnfee

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.CarRentalOption

private object ZoneOptionMapper : (Optional<CarRentalOption>) -> Optional<Boolean> {
    override fun invoke(it: Optional<CarRentalOption>) = it.map(IsZoneOption)
}
