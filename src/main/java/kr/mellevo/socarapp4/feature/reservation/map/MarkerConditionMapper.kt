/*
 * Extracts the pinCondition field from each MarkersToShow value and discards the rest.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.socarapp4.common.view.map.marker.legacy.MapMarkerCondition

object MarkerConditionMapper : Function1<RentMapViewModel.MarkersToShow, MapMarkerCondition> {
    override fun invoke(it: RentMapViewModel.MarkersToShow): MapMarkerCondition {
        return it.pinCondition
    }
}
