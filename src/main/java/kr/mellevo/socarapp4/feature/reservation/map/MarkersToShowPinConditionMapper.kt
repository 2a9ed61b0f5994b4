/*
 * Extracts pinCondition from a rent-map MarkersToShow, letting marker streams become marker
 * conditions.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.socarapp4.common.view.map.marker.legacy.MapMarkerCondition

object MarkersToShowPinConditionMapper: (RentMapViewModel.MarkersToShow) -> MapMarkerCondition {
    override operator fun invoke(it: RentMapViewModel.MarkersToShow): MapMarkerCondition {
        return it.pinCondition
    }
}
