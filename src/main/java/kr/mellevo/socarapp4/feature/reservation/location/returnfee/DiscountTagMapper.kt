/*
 * Chooses a discount tag string from two optional discount types, checking the conditions in order
 * so the first match wins.
 */
package kr.mellevo.socarapp4.feature.reservation.location.returnfee

import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.optional.getOrFalse
import kr.mellevo.protocol.server.OnewayPriceDiscountType

internal object DiscountTagMapper : Function1<Pair<Optional<OnewayPriceDiscountType>, Optional<OnewayPriceDiscountType>>, Optional<String>> {
    override fun invoke(pair: Pair<Optional<OnewayPriceDiscountType>, Optional<OnewayPriceDiscountType>>): Optional<String> {
        val (discountType, discountTypeOrUnknown) = pair
        return Optional.of(
            when {
                // Any known type in the second input gives discount and takes priority over the
                // midnight check below.
                discountTypeOrUnknown.map(IsKnownDiscountType).getOrFalse() -> "discount"
                discountType.getOrNull() == OnewayPriceDiscountType.ZONE_ONEWAY_MIDNIGHT -> "discount_nudge"
                // If the second input is absent, this check fails and the result is null rather
                // than no_discount.
                discountTypeOrUnknown.getOrNull() == OnewayPriceDiscountType.UNKNOWN_ONEWAY_DISCOUNT_TYPE -> "no_discount"
                else -> null
            }
        )
    }
}
