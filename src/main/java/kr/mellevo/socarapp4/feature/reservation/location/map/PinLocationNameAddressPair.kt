/*
 * Reads an optional pin location detail into a name-to-address pair. It uses empty strings when
 * the detail, its anyName or its anyAddress is missing.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.common.model.PinLocationDetail

class PinLocationNameAddressPair : (Optional<*>) -> Pair<String, String> {

    override fun invoke(option: Optional<*>): Pair<String, String> {
        val detail = option.getOrNull() as PinLocationDetail?
        return detail?.anyName.orEmpty() to detail?.anyAddress.orEmpty()
    }
}
