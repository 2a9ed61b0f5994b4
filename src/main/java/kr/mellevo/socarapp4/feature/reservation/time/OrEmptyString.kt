/*
 * Unwraps an Optional string, falling back through getOrEmpty when it holds nothing.
 */
package kr.mellevo.socarapp4.feature.reservation.time

import kr.mellevo.optional.Optional
import kr.mellevo.optional.getOrEmpty

internal object OrEmptyString : (Optional<String>) -> String by { it.getOrEmpty() }
