/*
 * Unwraps an optional discount type and uses UNKNOWN_ONEWAY_DISCOUNT_TYPE when it is empty, so the
 * result is never null.
 */
package kr.mellevo.socarapp4.feature.reservation.location.returnfee

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.OnewayPriceDiscountType

internal object DiscountTypeOrDefault :
    Function1<Optional<OnewayPriceDiscountType>, OnewayPriceDiscountType> {
    override fun invoke(it: Optional<OnewayPriceDiscountType>): OnewayPriceDiscountType {
        return it.getOrElse(OnewayPriceDiscountType.UNKNOWN_ONEWAY_DISCOUNT_TYPE)
    }
}
