/*
 * Maps a MarkersToShow value to its pin condition, so callers can work with the MapMarkerCondition
 * alone.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.socarapp4.common.view.map.marker.legacy.MapMarkerCondition
import kotlin.Function1

internal object PinConditionMapper : Function1<RentMapViewModel.MarkersToShow, MapMarkerCondition> {
    override fun invoke(it: RentMapViewModel.MarkersToShow): MapMarkerCondition = it.pinCondition
}
