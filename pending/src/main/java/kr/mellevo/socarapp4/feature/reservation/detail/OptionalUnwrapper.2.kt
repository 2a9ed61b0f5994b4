package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.optional.Optional

object OptionalUnwrapper : Function1<Optional<Any>, Any> {
  /**
   * Expects a present value; an empty Optional makes getOrThrow throw.
   */
  override fun invoke(it: Optional<Any>): Any {
    return it.getOrThrow()
  }
}
