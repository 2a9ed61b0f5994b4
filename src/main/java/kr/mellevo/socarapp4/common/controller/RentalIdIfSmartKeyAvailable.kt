/*
 * Produces the current car rental id, but only when the rental allows a smart key.
 */
package kr.mellevo.socarapp4.common.controller

import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.socarapp4.feature.drive.CurrentRentalData

object RentalIdIfSmartKeyAvailable : (CurrentRentalData) -> Optional<String> {

    override fun invoke(data: CurrentRentalData): Optional<String> {
        // A null rental or null carRental gives an empty optional before any filtering.
        val id = data.rental?.carRental?.id
        // The predicate ignores the id and checks the same data, so an id with smartKeyAvailable
        // false still gives an empty optional.
        return id.asOptional().filter(SmartKeyAvailablePredicate(data))
    }
}
