/*
 * Maps an optional pin detail to its zone flag; an empty input gives an empty result.
 */
package kr.mellevo.socarapp4.feature.reservation.location.search

import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.common.model.PinLocationDetail

class PinZoneChecker : (Optional<PinLocationDetail>) -> Optional<Boolean> {
    override fun invoke(option: Optional<PinLocationDetail>): Optional<Boolean> {
        return option.map { it.isZone }
    }
}
