/*
 * Decides delivery eligibility from a marker condition, true only when both the delivery service
 * flag and the deliverable-location flag are set.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.socarapp4.common.view.map.marker.legacy.MapMarkerCondition

internal object RentMapActivityDeliverableCondition : ((MapMarkerCondition) -> Boolean) {

    override fun invoke(condition: MapMarkerCondition): Boolean {
        return condition.isDeliveryServiceOn && condition.isDeliverableLocation
    }
}
