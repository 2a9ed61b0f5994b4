/*
 * Returns true only when the incoming flag is true, an insurance option is present, and both the
 * commute and business flags from construction are set.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.InsuranceOption

class InsuranceCheckFunction(
  private val insuranceOption: Optional<InsuranceOption>,
  private val isCommute: Boolean,
  private val isBusiness: Boolean,
) : Function1<Boolean, Boolean> {
  override fun invoke(it: Boolean): Boolean {
    return it && insuranceOption.isDefined() && isCommute && isBusiness
  }
}
