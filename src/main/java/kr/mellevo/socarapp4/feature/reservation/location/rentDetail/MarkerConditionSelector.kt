/*
 * Function object mapping the markers to show to their pin condition, with the same body as
 * PinConditionSelector.
 */
package kr.mellevo.socarapp4.feature.reservation.location.rentDetail

import kr.mellevo.socarapp4.common.view.map.marker.legacy.MapMarkerCondition

object MarkerConditionSelector : (RentDetailMapViewModel.MarkersToShow) -> MapMarkerCondition {
    override fun invoke(p1: RentDetailMapViewModel.MarkersToShow): MapMarkerCondition = p1.pinCondition
}
