/*
 * Tests an optional rental option, returning true only when the optional is defined and the value
 * it holds is non-null.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.CarRentalOption

class CarRentalOptionPresentCheck : (Optional<CarRentalOption>) -> Boolean {
    override fun invoke(option: Optional<CarRentalOption>): Boolean {
        return if (option.isDefined()) option.getOrThrow() != null else false
    }
}
