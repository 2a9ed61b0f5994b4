/*
 * Predicate over a triple that holds only when the chosen rental option is delivery, the first
 * optional read through getOrEmpty is empty, and the flag is true.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.optional.Optional
import kr.mellevo.optional.getOrEmpty
import kr.mellevo.protocol.server.CarRentalOption

object DeliveryUxEligibility : Function1<Triple<Optional<String>, Optional<CarRentalOption>, Boolean>, Boolean> {

    override fun invoke(p1: Triple<Optional<String>, Optional<CarRentalOption>, Boolean>): Boolean {
        // An absent option gives null and so false.
        return p1.component2()
            .getOrNull() == CarRentalOption.DELIVERY &&
                p1.component1()
                .getOrEmpty()
                .isEmpty() &&
                p1.component3()
    }
}
