/*
 * Tests whether a rental option equals DELIVERY; every other option yields false.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.protocol.server.CarRentalOption

object IsDeliveryOption : Function1<CarRentalOption, Boolean> {
    override fun invoke(it: CarRentalOption) =
        it == CarRentalOption.DELIVERY
}
