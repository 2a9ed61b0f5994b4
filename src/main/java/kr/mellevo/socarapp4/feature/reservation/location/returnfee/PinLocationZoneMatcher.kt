/*
 * Reduces the chosen end location, the default end location and the rental option to two flags:
 * whether the two locations are equal and whether the option is ZONE.
 */
package kr.mellevo.socarapp4.feature.reservation.location.returnfee

import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.protocol.server.CarRentalOption
import kr.mellevo.socarapp4.common.model.PinLocationDetail

private object PinLocationZoneMatcher : (Triple<Optional<PinLocationDetail>, Optional<PinLocationDetail>, Optional<CarRentalOption>>) -> Optional<Pair<Boolean, Boolean>> {
    override operator fun invoke(locations: Triple<Optional<PinLocationDetail>, Optional<PinLocationDetail>, Optional<CarRentalOption>>): Optional<Pair<Boolean, Boolean>> {
        val (endLocation, defaultEndLocation, carRentalOption) = locations
        // All three inputs must be present, or the result is none rather than a partial pair. For
        // example, equal locations with ZONE give (true, true), and a different location with
        // another option gives (false, false).
        return if (endLocation.isDefined && defaultEndLocation.isDefined && carRentalOption.isDefined) {
            ((endLocation.orThrow == defaultEndLocation.orThrow) to (carRentalOption.orThrow == CarRentalOption.ZONE)).asOptional()
        } else {
            Optional.none()
        }
    }
}
