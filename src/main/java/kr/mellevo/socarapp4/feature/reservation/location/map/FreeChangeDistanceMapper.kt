/*
 * Reads a region's free change distance as a Double, keeping null when the region has none.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import kr.mellevo.socarapp4.common.model.DeliveryReturnRegion

object FreeChangeDistanceMapper : (DeliveryReturnRegion) -> Double? {
    override fun invoke(region: DeliveryReturnRegion) = region.freeChangeDistance?.toDouble()
}
