/*
 * Reads the pinCondition of a markers-to-show value, so the object can stand in wherever a
 * function from MarkersToShow to MapMarkerCondition is expected.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.socarapp4.common.view.map.marker.legacy.MapMarkerCondition

object MarkerPinConditionMapper : (ReturnMapViewModel.MarkersToShow) -> MapMarkerCondition {
    override fun invoke(it: ReturnMapViewModel.MarkersToShow) = it.pinCondition
}
