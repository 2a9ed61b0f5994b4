/*
 * True when the optional pin location is defined and its value is non-null. getOrThrow runs only
 * after isDefined passes.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.common.model.PinLocationDetail

class PinLocationDefinedPredicate : Function1<Optional<PinLocationDetail>, Boolean> {
  override fun invoke(it: Optional<PinLocationDetail>): Boolean {
    return it.isDefined() && it.getOrThrow() != null
  }
}
