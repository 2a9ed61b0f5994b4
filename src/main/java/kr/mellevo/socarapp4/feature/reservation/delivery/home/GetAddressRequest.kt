package kr.mellevo.socarapp4.feature.reservation.delivery.home

import io.reactivex.SingleSource as q0_2
import kr.mellevo.protocol.Location
import kr.mellevo.protocol.server.GetAddressParams
import kr.mellevo.protocol.server.GetAddressResult

/**
 * Passes the location through unchanged as the address lookup parameter.
 */
class GetAddressRequest(private val model: DeliveryHomeViewModel) : (Location) -> q0_2<out GetAddressResult> by {
    model.reservationController.getAddress(GetAddressParams(it))
}
