/*
 * Extracts the carRental field of a GetCarRentalCompactResult and wraps it with asOptional.
 * Callers get an Optional of CarRentalCompact instead of the raw field.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.protocol.server.CarRentalCompact
import kr.mellevo.protocol.server.GetCarRentalCompactResult

object CarRentalOptionalMapper : (GetCarRentalCompactResult) -> Optional<CarRentalCompact> {

    override fun invoke(result: GetCarRentalCompactResult): Optional<CarRentalCompact> = result.carRental.asOptional()
}
