/*
 * Extracts the pin condition from each MarkersToShow and drops its other marker data, for
 * consumers that only need the pin.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.socarapp4.common.view.map.marker.legacy.MapMarkerCondition

object PinConditionMapper2 : (ReturnMapViewModel.MarkersToShow) -> MapMarkerCondition {
    override fun invoke(p1: ReturnMapViewModel.MarkersToShow): MapMarkerCondition = p1.pinCondition
}
