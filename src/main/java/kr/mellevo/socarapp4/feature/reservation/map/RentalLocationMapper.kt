/*
 * Converts an optional pin location detail into an optional rental location: it unwraps the value
 * to a nullable, converts it with toRentalLocation and wraps the result again with asOptional.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.protocol.RentalLocation
import kr.mellevo.socarapp4.common.model.PinLocationDetail

class RentalLocationMapper : (Optional<PinLocationDetail>) -> Optional<RentalLocation> {
    override fun invoke(pinLocationDetailOption: Optional<PinLocationDetail>) =
        pinLocationDetailOption.getOrNull()?.toRentalLocation().asOptional()
}
