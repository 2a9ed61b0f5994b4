/*
 * On the end page, pairs the pin's location with the region's free change distance, giving an
 * empty optional on other pages or when no distance is known.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.socarapp4.common.model.DeliveryReturnRegion
import kr.mellevo.socarapp4.common.model.PinLocationDetail
import kr.mellevo.socarapp4.feature.reservation.location.map.LocationMapViewModel.PageType
import io.reactivex.functions.Function3

@Suppress("UNCHECKED_CAST")
class RoundTripLocationPairer<T1, T2, T3, R> : Function3<T1, T2, T3, R> {
    override fun apply(
        type: T1,
        pin: T2,
        deliveryReturnRegion: T3,
    ): R {
        val freeChangeDistance = (deliveryReturnRegion as Optional<DeliveryReturnRegion>).map(FreeChangeDistanceMapper).getOrNull()
        return (
            if (type == PageType.END && freeChangeDistance != null) (pin as PinLocationDetail).anyLocation to freeChangeDistance
            else null
            ).asOptional() as R
    }
}
