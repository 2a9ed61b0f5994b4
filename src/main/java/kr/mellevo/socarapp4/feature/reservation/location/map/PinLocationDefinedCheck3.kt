/*
 * Checks whether an Optional pin location detail is present, giving true for a defined value and
 * false for an empty one.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.common.model.PinLocationDetail

class PinLocationDefinedCheck3 : (Optional<PinLocationDetail>) -> Boolean {
    override fun invoke(option: Optional<PinLocationDetail>): Boolean {
        return if (option.isDefined) {
            option.getOrThrow()
            true
        } else {
            false
        }
    }
}
