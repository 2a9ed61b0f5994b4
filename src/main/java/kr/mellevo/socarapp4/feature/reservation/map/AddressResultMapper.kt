/*
 * Maps a pin location detail to its anyAddressResult. The result is nullable, so callers must
 * handle a missing address.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.protocol.server.GetAddressResult
import kr.mellevo.socarapp4.common.model.PinLocationDetail

object AddressResultMapper : (PinLocationDetail) -> GetAddressResult? {
    override fun invoke(p1: PinLocationDetail): GetAddressResult? = p1.anyAddressResult
}
