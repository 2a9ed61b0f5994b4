/*
 * Predicate returning true exactly when the optional pin location detail is defined, and false
 * when empty; the detail's fields do not affect the result.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.common.model.PinLocationDetail

class IsPinLocationDefined: (Optional<PinLocationDetail>) -> Boolean {
    override fun invoke(option: Optional<PinLocationDetail>): Boolean {
        if (option.isDefined) {
            option.getOrThrow()
            return true
        }
        return false
    }
}
