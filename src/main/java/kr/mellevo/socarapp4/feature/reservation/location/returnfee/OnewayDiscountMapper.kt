/*
 * Takes the discount type out of an optional recommended-price result. Because it uses map on the
 * optional, an empty input gives an empty output, so callers need no separate presence check.
 */
package kr.mellevo.socarapp4.feature.reservation.location.returnfee

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.GetOnewayRecommendedPriceResult
import kr.mellevo.protocol.server.OnewayPriceDiscountType

internal class OnewayDiscountMapper : (Optional<GetOnewayRecommendedPriceResult>) -> Optional<OnewayPriceDiscountType> {

    override fun invoke(option: Optional<GetOnewayRecommendedPriceResult>): Optional<OnewayPriceDiscountType> {
        return option.map { it.discountType }
    }
}
