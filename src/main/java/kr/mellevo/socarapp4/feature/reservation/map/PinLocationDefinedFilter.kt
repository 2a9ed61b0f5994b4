/*
 * Keeps only non-empty pin-location Optionals, so later steps can assume a PinLocationDetail is
 * present.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.common.model.PinLocationDetail

class PinLocationDefinedFilter: (Optional<PinLocationDetail>) -> Boolean {
    override operator fun invoke(option: Optional<PinLocationDetail>): Boolean {
        return option.isDefined
    }
}
