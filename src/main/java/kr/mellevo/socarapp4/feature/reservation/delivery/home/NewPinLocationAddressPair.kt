/*
 * Pairs a pin location's coordinates with its address result, either of which may be null.
 * ArePinLocationsEqual applies it to the new side.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import kotlin.Function1
import kr.mellevo.map.model.Location
import kr.mellevo.protocol.server.GetAddressResult
import kr.mellevo.socarapp4.common.model.PinLocationDetail

object NewPinLocationAddressPair : Function1<PinLocationDetail, Pair<Location?, GetAddressResult?>> {

    override fun invoke(it: PinLocationDetail): Pair<Location?, GetAddressResult?> {
        return it.anyLatLng to it.anyAddressResult
    }

}
