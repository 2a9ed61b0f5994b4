/*
 * Unwraps an optional string with getOrEmpty when no value is present.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.location

import kr.mellevo.optional.Optional
import kr.mellevo.optional.getOrEmpty

private val NonNullStringExtractor: (Optional<String>) -> String = {
  it.getOrEmpty()
}
