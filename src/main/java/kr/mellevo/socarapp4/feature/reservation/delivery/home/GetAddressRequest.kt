/*
 * Wraps a protocol Location in GetAddressParams and returns the SingleSource from the view model's
 * reservation controller address lookup.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import io.reactivex.SingleSource
import kr.mellevo.protocol.Location
import kr.mellevo.protocol.server.GetAddressParams
import kr.mellevo.protocol.server.GetAddressResult

class GetAddressRequest(private val model: DeliveryHomeViewModel) : (Location) -> SingleSource<out GetAddressResult> by {
    model.reservationController.getAddress(GetAddressParams(it))
}
