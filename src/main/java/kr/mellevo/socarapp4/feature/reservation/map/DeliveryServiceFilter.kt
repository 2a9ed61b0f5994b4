/*
 * Passes a marker condition only when the delivery service is on and its location is deliverable.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.socarapp4.common.view.map.marker.legacy.MapMarkerCondition

object DeliveryServiceFilter : Function1<MapMarkerCondition, Boolean> {
    override fun invoke(it: MapMarkerCondition) = it.isDeliveryServiceOn && it.isDeliverableLocation
}
