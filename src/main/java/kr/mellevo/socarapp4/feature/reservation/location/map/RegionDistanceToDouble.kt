/*
 * Converts a delivery return region's distance to Double and returns null when distance is null.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import kr.mellevo.socarapp4.common.model.DeliveryReturnRegion

object RegionDistanceToDouble : (DeliveryReturnRegion) -> Double? {
    override fun invoke(region: DeliveryReturnRegion): Double? {
        return region.distance?.toDouble()
    }
}
