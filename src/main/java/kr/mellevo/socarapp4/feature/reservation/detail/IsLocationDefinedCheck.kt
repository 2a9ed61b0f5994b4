/*
 * Returns true when the optional pin location holds a value, so callers can filter out empty
 * location emissions.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kotlin.Function1
import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.common.model.PinLocationDetail

class IsLocationDefinedCheck : Function1<Optional<PinLocationDetail>, Boolean> {
    override fun invoke(option: Optional<PinLocationDetail>): Boolean {
        return option.isDefined
    }
}
