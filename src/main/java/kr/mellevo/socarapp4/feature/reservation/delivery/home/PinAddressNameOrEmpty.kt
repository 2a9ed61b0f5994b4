/*
 * Returns the pin's anyName through PinNameGetter, or an empty string when no pin location detail
 * is present.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import kr.mellevo.optional.Optional
import kr.mellevo.optional.getOrEmpty
import kr.mellevo.socarapp4.common.model.PinLocationDetail

class PinAddressNameOrEmpty : (Optional<PinLocationDetail>) -> String {
    override fun invoke(addressResult: Optional<PinLocationDetail>): String {
        return addressResult.map(PinNameGetter()).getOrEmpty()
    }
}
