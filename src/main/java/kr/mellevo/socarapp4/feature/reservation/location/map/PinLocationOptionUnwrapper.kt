/*
 * Unwraps an optional pin location detail with getOrThrow, so an empty optional throws and callers
 * must filter for defined values first.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.common.model.PinLocationDetail

object PinLocationOptionUnwrapper : (Optional<PinLocationDetail>) -> PinLocationDetail {
    override fun invoke(it: Optional<PinLocationDetail>): PinLocationDetail {
        return it.getOrThrow()
    }
}
