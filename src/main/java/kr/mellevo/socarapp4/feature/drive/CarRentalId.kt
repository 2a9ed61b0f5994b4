/*
 * Wraps the rental's car rental id, reached through null-safe calls, in an Optional.
 */
package kr.mellevo.socarapp4.feature.drive

import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional

private val CarRentalId: (CurrentRentalData) -> Optional<String> = {
    it.rental?.carRental?.id.asOptional()
}
