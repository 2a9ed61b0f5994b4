/*
 * Maps an optional PinLocationDetail to its anyLocation, leaving the result empty when no detail
 * is present.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.map.model.Location
import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.common.model.PinLocationDetail

object PinLocationMapper : (Optional<PinLocationDetail>) -> Optional<Location> {
    override fun invoke(optional: Optional<PinLocationDetail>): Optional<Location> {
        return optional.map { it.anyLocation }
    }
}
