/*
 * Compares two optionals by content, producing an Optional of the comparison only when both hold
 * values.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.location

import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import io.reactivex.functions.BiFunction

private class OptionalEqualityCombiner<T, U, R>: BiFunction<T, U, R> {
  @Suppress("UNCHECKED_CAST")
  override fun apply(t: T, u: U): R {
    val optionals = t as Optional<*> to u as Optional<*>
    val (optional1, optional2) = optionals
    // If either side is empty the result is none, not false; e.g. none with some(3) gives none,
    // and some(3) with some(3) gives some(true).
    return when(optional1.isDefined && optional2.isDefined) {
      true -> (optional1.getOrThrow() == optional2.getOrThrow()).asOptional()
      else -> Optional.none()
    } as R
  }
}
