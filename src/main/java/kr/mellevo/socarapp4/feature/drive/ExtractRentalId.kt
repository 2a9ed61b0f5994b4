/*
 * Reads the car rental id through two nullable steps, so a missing rental or car rental gives a
 * null id.
 */
package kr.mellevo.socarapp4.feature.drive

import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional

object ExtractRentalId : Function1<CurrentRentalData, Optional<String>> {
    override fun invoke(it: CurrentRentalData): Optional<String> {
        val id = it.rental?.carRental?.id
        return id.asOptional()
    }
}
