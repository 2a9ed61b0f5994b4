/*
 * Turns the discount tag, the discount id and two flags into a four-value tuple with a derived
 * confirm-button state.
 */
package kr.mellevo.socarapp4.feature.reservation.location.returnfee

import kr.mellevo.lib.common.Tuple4
import kr.mellevo.optional.Optional

internal class NudgeStateCombiner :
    io.reactivex.functions.Function4<Optional<String>, Optional<String>, Boolean, Boolean, Tuple4<Optional<String>, String, Optional<String>, Boolean>> {
    override fun apply(
        discountType: Optional<String>,
        discountId: Optional<String>,
        isDiscountSelected: Boolean,
        isConfirmButtonEnabled: Boolean,
    ): Tuple4<Optional<String>, String, Optional<String>, Boolean> {
        val isDiscountAvailable = discountType.getOrNull() == "discount_nudge"
        // The state is discount_request only when the tag is discount_nudge and the discount is
        // selected; otherwise it is no_discount.
        val confirmButtonState = if (isDiscountSelected && isDiscountAvailable) {
            "discount_request"
        } else {
            "no_discount"
        }
        // The order differs from the parameters: id first, then the state, the tag and the button
        // flag.
        return Tuple4(discountId, confirmButtonState, discountType, isConfirmButtonEnabled)
    }
}
