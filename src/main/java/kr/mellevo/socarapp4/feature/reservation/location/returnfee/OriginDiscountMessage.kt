/*
 * Maps an optional origin result to the message of its discount.
 */
package kr.mellevo.socarapp4.feature.reservation.location.returnfee

import kr.mellevo.optional.Optional

private class OriginDiscountMessage : (Optional<ReturnFeeViewModel.OriginResult>) -> Optional<String> {
    override operator fun invoke(option: Optional<ReturnFeeViewModel.OriginResult>): Optional<String> {
        // An absent result stays absent. A result with no discount makes the lambda return null.
        return option.map { it.discount?.message }
    }
}
