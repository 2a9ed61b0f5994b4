/*
 * Unwraps an optional string with getOrEmpty, with the same body as NonNullStringExtractor.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.location

import kr.mellevo.optional.Optional
import kr.mellevo.optional.getOrEmpty

private val OptionalStringOrEmpty: (Optional<String>) -> String = {
  it.getOrEmpty()
}
