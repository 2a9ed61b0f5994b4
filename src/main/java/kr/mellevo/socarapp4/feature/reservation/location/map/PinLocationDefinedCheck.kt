/*
 * Predicate that is true when the optional pin location detail holds a value and false when it is
 * empty.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.common.model.PinLocationDetail

class PinLocationDefinedCheck :
    (Optional<PinLocationDetail>) -> Boolean {

    override fun invoke(optional: Optional<PinLocationDetail>): Boolean {
        if (optional.isDefined) {
            optional.getOrThrow()
            return true
        }
        return false
    }
}
