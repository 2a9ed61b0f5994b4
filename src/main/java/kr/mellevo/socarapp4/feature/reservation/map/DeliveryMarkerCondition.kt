/*
 * Yields the marker's delivery flag, which holds when delivery is on and the location is
 * deliverable, as an Optional. A moving, chosen or hidden marker empties it, so only an idle
 * marker gives a present true or false.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.socarapp4.common.view.map.marker.legacy.MapMarkerCondition

private object DeliveryMarkerCondition : (MapMarkerCondition) -> Optional<Boolean> {
    override fun invoke(condition: MapMarkerCondition): Optional<Boolean> {
        return (condition.isDeliveryServiceOn && condition.isDeliverableLocation).asOptional()
            .filter(IdleMarkerFilter(condition))
    }

    private class IdleMarkerFilter(private val condition: MapMarkerCondition) : (Boolean) -> Boolean {
        override fun invoke(value: Boolean): Boolean {
            return !condition.isMoving && !condition.isChosen && !condition.isHidden
        }
    }
}
