/*
 * Decides whether the delivery banner shows, which happens only when the changed delivery flow
 * flag is set, a banner ad is present and the chosen rental option is DELIVERY.
 */
package kr.mellevo.socarapp4.feature.reservation.time

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.BannerAd
import kr.mellevo.protocol.server.CarRentalOption

/**
 * The banner ad is fixed when the instance is built, so only the flag and the rental option vary
 * between calls.
 */
internal class DeliveryBannerVisible(private val bannerAd: Optional<BannerAd>) :
    (Pair<Boolean, Optional<CarRentalOption>>) -> Boolean by { (fromChangedDeliveryUx, rentalOption) ->
    fromChangedDeliveryUx && bannerAd.isDefined() && rentalOption.getOrNull() == CarRentalOption.DELIVERY
}
