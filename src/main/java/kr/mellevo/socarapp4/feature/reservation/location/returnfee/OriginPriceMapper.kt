/*
 * Reads the original pre-discount price from the discount of an optional origin result. The lookup
 * is null-safe at each step, and the possibly null price is passed through asOptional.
 */
package kr.mellevo.socarapp4.feature.reservation.location.returnfee

import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional

private object OriginPriceMapper : (Optional<ReturnFeeViewModel.OriginResult>) -> Optional<Int> {
    override operator fun invoke(it: Optional<ReturnFeeViewModel.OriginResult>): Optional<Int> {
        return it.getOrNull()?.discount?.originPrice.asOptional()
    }
}
