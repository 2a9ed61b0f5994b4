/*
 * Maps an optional delivery-return region to an optional of its distance through the optional's
 * own map.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.common.model.DeliveryReturnRegion

class DeliveryDistanceSelector : (Optional<DeliveryReturnRegion>) -> Optional<Int> {
    override fun invoke(option: Optional<DeliveryReturnRegion>): Optional<Int> {
        return option.map { it.distance }
    }
}
