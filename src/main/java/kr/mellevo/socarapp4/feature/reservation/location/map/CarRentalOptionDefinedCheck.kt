/*
 * Predicate that reports whether an optional car rental option holds a value; which option is held
 * has no effect on the result.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.CarRentalOption

class CarRentalOptionDefinedCheck :
    (Optional<CarRentalOption>) -> Boolean {

    override fun invoke(optional: Optional<CarRentalOption>): Boolean {
        if (optional.isDefined) {
            optional.getOrThrow()
            return true
        }
        return false
    }
}
