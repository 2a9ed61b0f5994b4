/*
 * Returns the pin location detail's anyAddress, falling back to an empty string when the Optional
 * is empty.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import kr.mellevo.optional.Optional
import kr.mellevo.optional.getOrEmpty
import kr.mellevo.socarapp4.common.model.PinLocationDetail

class PinAddressOrEmpty : (Optional<PinLocationDetail>) -> String {
    override fun invoke(addressResult: Optional<PinLocationDetail>): String {
        return addressResult.map { it.anyAddress }.getOrEmpty()
    }
}
