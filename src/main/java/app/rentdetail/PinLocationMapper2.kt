/*
 * Maps an optional pin location to its anyLocation value and leaves the result empty when there is
 * no pin.
 */
package app.rentdetail

import kr.mellevo.map.model.Location
import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.common.PinLocation

internal object PinLocationMapper2 : (Optional<PinLocation>) -> Optional<Location> {
    override fun invoke(pinLocationOptional: Optional<PinLocation>) = pinLocationOptional.map { it.anyLocation }
}
