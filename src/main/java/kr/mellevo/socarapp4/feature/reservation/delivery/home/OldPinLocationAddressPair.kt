/*
 * Builds the same coordinate and address-result pair as NewPinLocationAddressPair.
 * ArePinLocationsEqual applies it to the old side.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import kotlin.Function1
import kr.mellevo.map.model.Location
import kr.mellevo.protocol.server.GetAddressResult
import kr.mellevo.socarapp4.common.model.PinLocationDetail

object OldPinLocationAddressPair : Function1<PinLocationDetail, Pair<Location?, GetAddressResult?>> {

    override fun invoke(it: PinLocationDetail): Pair<Location?, GetAddressResult?> {
        return it.anyLatLng to it.anyAddressResult
    }

}
