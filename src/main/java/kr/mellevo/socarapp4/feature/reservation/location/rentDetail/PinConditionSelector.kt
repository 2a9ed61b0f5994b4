/*
 * Function object that reads the pin condition from the markers to show, identical to
 * MarkerConditionSelector.
 */
package kr.mellevo.socarapp4.feature.reservation.location.rentDetail

import kr.mellevo.socarapp4.common.view.map.marker.legacy.MapMarkerCondition

object PinConditionSelector : (RentDetailMapViewModel.MarkersToShow) -> MapMarkerCondition {
    override fun invoke(p1: RentDetailMapViewModel.MarkersToShow): MapMarkerCondition = p1.pinCondition
}
