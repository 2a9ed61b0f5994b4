/*
 * Maps current rental data to an Optional of its car rental id, read null-safely through rental
 * and car rental.
 */
package app.smartkey

import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.socarapp4.feature.drive.CurrentRentalData

internal object RentalCarIdMapper : (CurrentRentalData) -> Optional<String> {
    override fun invoke(data: CurrentRentalData): Optional<String> {
        return (data.rental?.carRental?.id).asOptional()
    }
}
