/*
 * Maps an optional origin result to its discount type, so an empty input stays empty and a present
 * one always yields a type.
 */
package kr.mellevo.socarapp4.feature.reservation.location.returnfee

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.OnewayPriceDiscountType

internal class OnewayDiscountTypeMapper : (
    Optional<ReturnFeeViewModel.OriginResult>,
) -> Optional<OnewayPriceDiscountType> {
    override fun invoke(
        originResult: Optional<ReturnFeeViewModel.OriginResult>,
    ): Optional<OnewayPriceDiscountType> = originResult.map {
        // A present result without a discount maps to the unknown type, not to empty.
        it.discount?.type ?: OnewayPriceDiscountType.UNKNOWN_ONEWAY_DISCOUNT_TYPE
    }
}
