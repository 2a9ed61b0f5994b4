/*
 * Does the same null-safe read of the car-rental interval start as ExtractRentalStart, and wraps
 * the result with asOptional.
 */
package app.smartkey

import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.socarapp4.feature.drive.CurrentRentalData

object ExtractRentalStartOrNull : Function1<CurrentRentalData, Optional<Long>> {

    override operator fun invoke(rentalData: CurrentRentalData): Optional<Long> {
        return rentalData.rental?.carRental?.interval?.startAt.asOptional()
    }
}
