/*
 * Returns the pin condition of a markers-to-show value, with the same body as
 * MarkerPinConditionMapper.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.socarapp4.common.view.map.marker.legacy.MapMarkerCondition

object PinConditionMapper : (ReturnMapViewModel.MarkersToShow) -> MapMarkerCondition {
    override fun invoke(it: ReturnMapViewModel.MarkersToShow) = it.pinCondition
}
