/*
 * Wraps the rental of the current rental data in an optional, for stream steps that need one.
 */
package kr.mellevo.socarapp4.feature.drive

import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.protocol.server.CarRentalViewV2

object ExtractRental : Function1<CurrentRentalData, Optional<CarRentalViewV2>> {
    override fun invoke(it: CurrentRentalData): Optional<CarRentalViewV2> = it.rental.asOptional()
}
