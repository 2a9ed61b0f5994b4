/*
 * Pairs a pin's anyLatLng with its anyAddressResult, either of which may be null;
 * PinLocationChangeComparator uses this pair as its equality key.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import kr.mellevo.map.model.Location
import kr.mellevo.protocol.server.GetAddressResult
import kr.mellevo.socarapp4.common.model.PinLocationDetail

class PinLocationAddressPair : (PinLocationDetail) -> Pair<Location?, GetAddressResult?> {
    override fun invoke(it: PinLocationDetail): Pair<Location?, GetAddressResult?> {
        return it.anyLatLng to it.anyAddressResult
    }
}
