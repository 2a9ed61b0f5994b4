/*
 * Gives the same result as IsCarrierDefined: true only when defined and holding a non-null
 * carrier.
 */
package kr.mellevo.socarapp4.feature.auth.identification

import kr.mellevo.optional.Optional

object IsOptionalPresent: (Optional<MobileCarrier>) -> Boolean {
    override fun invoke(optionalCarrier: Optional<MobileCarrier>) = optionalCarrier.isDefined && optionalCarrier.getOrThrow() != null
}
