/*
 * Reads a region's delivery distance, possibly null, which the visibility check uses as its radius
 * limit.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import kr.mellevo.socarapp4.common.model.DeliveryReturnRegion

object RegionDistanceGetter : (DeliveryReturnRegion) -> Int? {
    override fun invoke(region: DeliveryReturnRegion) = region.distance
}
