/*
 * Predicate that is true only for CarRentalOption.DELIVERY and false for any other rental option.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.protocol.server.CarRentalOption

object DeliveryOptionPredicate : (CarRentalOption) -> Boolean {

    override fun invoke(it: CarRentalOption): Boolean {
        return it == CarRentalOption.DELIVERY
    }
}
