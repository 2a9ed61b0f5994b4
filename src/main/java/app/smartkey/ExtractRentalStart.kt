/*
 * Reads the start time of the current rental's car-rental interval through a null-safe chain and
 * wraps the result with asOptional.
 */
package app.smartkey

import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.socarapp4.feature.drive.CurrentRentalData

object ExtractRentalStart : Function1<CurrentRentalData, Optional<Long>> {

    override operator fun invoke(rentalData: CurrentRentalData): Optional<Long> {
        return rentalData.rental?.carRental?.interval?.startAt.asOptional()
    }
}
