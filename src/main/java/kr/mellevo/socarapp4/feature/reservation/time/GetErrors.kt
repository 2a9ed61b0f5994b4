/*
 * Extracts the full error list from an interval validation result as a function value.
 */
package kr.mellevo.socarapp4.feature.reservation.time

import kr.mellevo.protocol.ErrorDTO
import kr.mellevo.protocol.server.ValidateCarRentalIntervalResult

internal object GetErrors : (ValidateCarRentalIntervalResult) -> List<ErrorDTO> by { it.errors }
