/*
 * Reports whether a PinLocationDetail is present in the Optional, exactly as
 * PinLocationDetailDefined does.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.common.model.PinLocationDetail

class PinLocationDetailPresence : (Optional<PinLocationDetail>) -> Boolean {
    override fun invoke(option: Optional<PinLocationDetail>): Boolean = option.isDefined
}
