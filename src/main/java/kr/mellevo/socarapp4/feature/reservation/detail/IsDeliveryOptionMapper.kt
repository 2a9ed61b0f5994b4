/*
 * Applies the same DELIVERY equality test as IsDeliveryOption, but as a class.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.protocol.server.CarRentalOption

class IsDeliveryOptionMapper : Function1<CarRentalOption, Boolean> {
    override fun invoke(it: CarRentalOption) =
        it == CarRentalOption.DELIVERY
}
