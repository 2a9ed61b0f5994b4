/*
 * Extracts the car rental option from its optional using getOrThrow, which throws when the
 * optional is empty, so callers must filter for defined values first.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.CarRentalOption

object CarRentalOptionUnwrapper : (Optional<CarRentalOption>) -> CarRentalOption {
    override fun invoke(it: Optional<CarRentalOption>): CarRentalOption {
        return it.getOrThrow()
    }
}
