/*
 * Unwraps an Optional with getOrThrow, so empty values must be filtered out first.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import kr.mellevo.optional.Optional

val OptionalResultUnwrapper = { it: Optional<*> -> it.getOrThrow() }
