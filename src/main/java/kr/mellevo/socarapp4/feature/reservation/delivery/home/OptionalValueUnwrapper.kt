/*
 * Returns the contained value through getOrThrow, so only non-empty optionals should reach it.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import kr.mellevo.optional.Optional

object OptionalValueUnwrapper : (Optional<*>) -> Any {
  override fun invoke(it: Optional<*>): Any {
    return it.getOrThrow()
  }
}
