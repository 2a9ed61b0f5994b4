/*
 * Unwraps a pin location to its anyLocation, which is a map-model Location, not the protocol
 * Location used elsewhere here.
 */
package app.rentdetail

import kr.mellevo.map.model.Location
import kr.mellevo.socarapp4.common.PinLocation

internal object PinLocationToLocation : Function1<PinLocation, Location> {
    override fun invoke(it: PinLocation): Location {
        return it.anyLocation
    }
}
