/*
 * Converts a map-model Location to the protocol Location with toLocation, wraps it in
 * ValidateLocationParams, and returns the SingleSource from the view model's delivery controller.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import io.reactivex.SingleSource
import kr.mellevo.map.model.Location
import kr.mellevo.protocol.server.delivery.ValidateLocationParams
import kr.mellevo.protocol.server.delivery.ValidateLocationResult
import kr.mellevo.protocol.toLocation

class ValidateLocationRequest(private val model: DeliveryHomeViewModel) : (Location) -> SingleSource<out ValidateLocationResult> by {
    model.deliveryController.validateLocation(ValidateLocationParams(it.toLocation()))
}
