/*
 * Maps an optional carrier to its label string resource id, falling back to the resource named
 * choice when it is empty or holds null.
 */
package kr.mellevo.socarapp4.feature.auth.identification

import kr.mellevo.optional.Optional

object CarrierToStringResMapper: (Optional<MobileCarrier>) -> Int {
    override fun invoke(optionalCarrier: Optional<MobileCarrier>): Int {
        return optionalCarrier.getOrNull()?.toStringRes() ?: mellevo.Mellevo.R.string.choice
    }
}
