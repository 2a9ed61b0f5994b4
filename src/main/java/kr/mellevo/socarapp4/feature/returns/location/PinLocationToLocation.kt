/*
 * Turns an optional pin location into an optional map location by taking its anyLocation; an empty
 * input stays empty, and the getter is never called.
 */
package kr.mellevo.socarapp4.feature.returns.location

import kr.mellevo.map.model.Location
import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.common.PinLocation

object PinLocationToLocation : (Optional<PinLocation>) -> Optional<Location> {
    override fun invoke(i: Optional<PinLocation>) = i.map(PinLocationGetter)

    private object PinLocationGetter : (PinLocation) -> Location {
        override fun invoke(it: PinLocation) = it.anyLocation
    }
}
