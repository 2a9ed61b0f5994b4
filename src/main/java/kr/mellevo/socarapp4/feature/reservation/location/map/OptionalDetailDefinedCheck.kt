/*
 * Tests whether an optional pin location detail holds a value, giving false when it is empty.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.common.model.PinLocationDetail

class OptionalDetailDefinedCheck : (Optional<PinLocationDetail>) -> Boolean {
    override fun invoke(option: Optional<PinLocationDetail>) = option.isDefined()
}
