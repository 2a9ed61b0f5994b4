/*
 * Tests whether an optional pin location detail holds a value, for filtering a stream before
 * unwrapping it.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.common.model.PinLocationDetail

class PinLocationDefinedCheck2 : (Optional<PinLocationDetail>) -> Boolean {
    override fun invoke(option: Optional<PinLocationDetail>) = option.isDefined
}
