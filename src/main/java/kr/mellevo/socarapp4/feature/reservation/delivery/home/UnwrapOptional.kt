/*
 * Unwraps any Optional with getOrThrow and returns the contained value as Any.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import kr.mellevo.optional.Optional

object UnwrapOptional : (Optional<*>) -> Any by { it.getOrThrow() }
