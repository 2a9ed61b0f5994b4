/*
 * Takes the first error of an interval validation result, or null when the result has no errors.
 */
package kr.mellevo.socarapp4.feature.reservation.time

import kr.mellevo.protocol.ErrorDTO
import kr.mellevo.protocol.server.ValidateCarRentalIntervalResult

internal object FirstError : (ValidateCarRentalIntervalResult) -> ErrorDTO? by { it.errors.firstOrNull() }
