/*
 * Maps a return-map MarkersToShow to its pinCondition, so a markers stream can become marker
 * conditions.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.socarapp4.common.view.map.marker.legacy.MapMarkerCondition

object ReturnMarkersToShowPinConditionMapper: (ReturnMapViewModel.MarkersToShow) -> MapMarkerCondition {
    override operator fun invoke(it: ReturnMapViewModel.MarkersToShow): MapMarkerCondition {
        return it.pinCondition
    }
}
