/*
 * Returns true for every discount type except UNKNOWN_ONEWAY_DISCOUNT_TYPE; DiscountTagMapper maps
 * with it to pick the discount tag.
 */
package kr.mellevo.socarapp4.feature.reservation.location.returnfee

import kr.mellevo.protocol.server.OnewayPriceDiscountType

internal object IsKnownDiscountType : Function1<OnewayPriceDiscountType, Boolean> {
    override fun invoke(it: OnewayPriceDiscountType): Boolean {
        return it != OnewayPriceDiscountType.UNKNOWN_ONEWAY_DISCOUNT_TYPE
    }
}
