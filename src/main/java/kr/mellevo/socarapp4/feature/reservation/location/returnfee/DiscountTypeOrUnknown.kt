/*
 * Returns the discount type inside the optional, or UNKNOWN_ONEWAY_DISCOUNT_TYPE when it is empty,
 * which IsKnownDiscountType treats as not known.
 */
package kr.mellevo.socarapp4.feature.reservation.location.returnfee

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.OnewayPriceDiscountType

internal object DiscountTypeOrUnknown : Function1<Optional<OnewayPriceDiscountType>, OnewayPriceDiscountType> {
    override fun invoke(it: Optional<OnewayPriceDiscountType>): OnewayPriceDiscountType {
        return it.getOrElse(OnewayPriceDiscountType.UNKNOWN_ONEWAY_DISCOUNT_TYPE)
    }
}
