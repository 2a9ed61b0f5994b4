/*
 * Converts an addressed location into a plain protocol location through its toLocation extension,
 * for use as a mapping function.
 */
package kr.mellevo.socarapp4.feature.returns.preview

import kr.mellevo.protocol.AddressedLocation
import kr.mellevo.protocol.Location
import kr.mellevo.protocol.toLocation

object AddressedToLocationMapper : (AddressedLocation) -> Location {
    override fun invoke(location: AddressedLocation): Location {
        return location.toLocation()
    }
}
