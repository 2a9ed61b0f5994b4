/*
 * Function object that pulls the pin condition out of a MarkersToShow value.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import kr.mellevo.socarapp4.common.view.map.marker.legacy.MapMarkerCondition

internal object PinConditionMapper : (LocationMapViewModel.MarkersToShow) -> MapMarkerCondition {
    override fun invoke(it: LocationMapViewModel.MarkersToShow) = it.pinCondition
}
