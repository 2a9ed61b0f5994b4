/*
 * True only when the optional holds a carrier; isDefined is checked first, so getOrThrow is never
 * reached on an empty optional.
 */
package kr.mellevo.socarapp4.feature.auth.identification

import kr.mellevo.optional.Optional

class IsCarrierDefined : (Optional<MobileCarrier>) -> Boolean {
    override fun invoke(optionalCarrier: Optional<MobileCarrier>): Boolean {
        return optionalCarrier.isDefined && optionalCarrier.getOrThrow() !== null
    }
}
