/*
 * A file-private getter that returns a pin's anyLocation, for mapping pin streams to plain
 * locations.
 */
package kr.mellevo.socarapp4.feature.returns.location

import kr.mellevo.map.model.Location
import kr.mellevo.socarapp4.common.PinLocation

private object PinAnyLocationGetter : (PinLocation) -> Location {
    override fun invoke(carLocation: PinLocation) = carLocation.anyLocation
}
