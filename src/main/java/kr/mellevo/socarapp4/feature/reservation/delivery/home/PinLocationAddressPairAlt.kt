/*
 * Builds the same (anyLatLng, anyAddressResult) pair as PinLocationAddressPair, with both
 * components possibly null.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import kr.mellevo.map.model.Location
import kr.mellevo.protocol.server.GetAddressResult
import kr.mellevo.socarapp4.common.model.PinLocationDetail

class PinLocationAddressPairAlt : (PinLocationDetail) -> Pair<Location?, GetAddressResult?> {
    override fun invoke(it: PinLocationDetail): Pair<Location?, GetAddressResult?> {
        return it.anyLatLng to it.anyAddressResult
    }
}
