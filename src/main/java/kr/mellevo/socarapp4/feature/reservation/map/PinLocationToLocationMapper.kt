/*
 * Maps an optional pin location to its anyLocation, keeping none as none.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.map.model.Location
import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.common.PinLocation

object PinLocationToLocationMapper : Function1<Optional<PinLocation>, Optional<Location>> {
    override fun invoke(optional: Optional<PinLocation>) = optional.map { it.anyLocation }
}
