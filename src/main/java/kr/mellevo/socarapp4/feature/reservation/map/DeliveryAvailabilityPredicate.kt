/*
 * Reports a map marker condition as eligible for delivery only when the delivery service is on and
 * the location is deliverable.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.socarapp4.common.view.map.marker.legacy.MapMarkerCondition
import kotlin.Function1

internal object DeliveryAvailabilityPredicate : Function1<MapMarkerCondition, Boolean> {
    override fun invoke(it: MapMarkerCondition): Boolean =
        it.isDeliveryServiceOn && it.isDeliverableLocation
}
