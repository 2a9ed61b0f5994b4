/*
 * Returns the location's anyName, or an empty string when the location is absent or the name is
 * null.
 */
package kr.mellevo.socarapp4.feature.reservation.location.returnfee

import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.common.model.PinLocationDetail

internal class LocationNameMapper : Function1<Optional<PinLocationDetail>, String> {
    override fun invoke(option: Optional<PinLocationDetail>): String {
        return option.getOrNull()?.anyName ?: ""
    }
}
