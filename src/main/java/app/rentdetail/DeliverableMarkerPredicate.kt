/*
 * Stateless predicate that accepts a marker condition only when delivery service is on and the
 * location is deliverable.
 */
package app.rentdetail

import kr.mellevo.socarapp4.common.view.map.marker.legacy.MapMarkerCondition

object DeliverableMarkerPredicate : (MapMarkerCondition) -> Boolean {
    override fun invoke(it: MapMarkerCondition): Boolean = it.isDeliveryServiceOn && it.isDeliverableLocation
}
