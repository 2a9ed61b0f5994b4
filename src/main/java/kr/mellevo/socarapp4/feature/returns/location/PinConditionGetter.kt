/*
 * Extracts the pin condition from the map view model's MarkersToShow value, producing the input
 * that MapPinConditionBinder takes.
 */
package kr.mellevo.socarapp4.feature.returns.location

import kr.mellevo.socarapp4.common.view.map.marker.legacy.MapMarkerCondition

object PinConditionGetter : (ReturnLocationMapViewModel.MarkersToShow) -> MapMarkerCondition {
    override fun invoke(markersToShow: ReturnLocationMapViewModel.MarkersToShow) = markersToShow.pinCondition
}
