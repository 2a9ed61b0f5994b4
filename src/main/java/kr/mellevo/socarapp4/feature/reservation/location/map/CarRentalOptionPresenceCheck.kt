/*
 * Returns true for a defined Optional of car rental option and false for an empty one; the held
 * option itself is never compared.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.CarRentalOption

class CarRentalOptionPresenceCheck : (Optional<CarRentalOption>) -> Boolean {

    override fun invoke(rentalOption: Optional<CarRentalOption>): Boolean {
        if (rentalOption.isDefined) {
            rentalOption.getOrThrow()
            return true
        }
        return false
    }
}
