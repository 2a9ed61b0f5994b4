/*
 * Maps an optional origin result to the result's own price, keeping absence unchanged. It does not
 * read the discount's original price.
 */
package kr.mellevo.socarapp4.feature.reservation.location.returnfee

import kr.mellevo.optional.Optional

private class OriginPriceOptionMapper : (Optional<ReturnFeeViewModel.OriginResult>) -> Optional<Int> {

    override operator fun invoke(option: Optional<ReturnFeeViewModel.OriginResult>): Optional<Int> {
        return option.map { it.price }
    }
}
