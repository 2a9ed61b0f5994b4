/*
 * Pairs a validation result with the interval captured at construction and turns an empty optional
 * into null, so each result keeps the interval that was requested.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.location

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.Interval
import kr.mellevo.protocol.server.ValidateCarRentalIntervalResult

internal class ValidatedRentalIntervalPairMapper(
  private val rentalInterval: Optional<Interval?>
) : (ValidateCarRentalIntervalResult) -> Pair<ValidateCarRentalIntervalResult, Interval?> {
  override fun invoke(result: ValidateCarRentalIntervalResult): Pair<ValidateCarRentalIntervalResult, Interval?> {
    return Pair(result, rentalInterval.getOrNull())
  }
}
