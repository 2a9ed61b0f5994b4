/*
 * Turns an optional list of car rentals into an optional zone by mapping the list through a new
 * FirstMatchingZone instance, so the selector can be passed around as a plain function value.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.CarRentalCompact
import kr.mellevo.protocol.server.ZoneCompact

internal class RentalZoneSelector : (Optional<List<CarRentalCompact>>) -> Optional<ZoneCompact> {

    override fun invoke(option: Optional<List<CarRentalCompact>>): Optional<ZoneCompact> {
        return option.map(FirstMatchingZone())
    }
}
