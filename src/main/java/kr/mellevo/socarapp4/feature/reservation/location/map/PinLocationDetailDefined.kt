/*
 * True when the Optional holds a PinLocationDetail; it runs the same test as
 * PinLocationDetailPresence.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.common.model.PinLocationDetail

class PinLocationDetailDefined : (Optional<PinLocationDetail>) -> Boolean {
    override fun invoke(option: Optional<PinLocationDetail>): Boolean = option.isDefined
}
