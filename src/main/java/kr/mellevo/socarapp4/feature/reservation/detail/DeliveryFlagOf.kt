/*
 * Turns an optional rental option into an optional flag that is true only for DELIVERY.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.CarRentalOption

class DeliveryFlagOf : Function1<Optional<CarRentalOption>, Optional<Boolean>> {
    override fun invoke(option: Optional<CarRentalOption>) =
        option.map(IsDeliveryOptionMapper())
}
