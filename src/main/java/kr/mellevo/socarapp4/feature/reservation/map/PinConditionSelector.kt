/*
 * Reads the pin condition out of a MarkersToShow snapshot so PolygonMarkerFlow can pair it with
 * polygons.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.socarapp4.common.view.map.marker.legacy.MapMarkerCondition

object PinConditionSelector : Function1<RentMapViewModel.MarkersToShow, MapMarkerCondition> {
    override fun invoke(it: RentMapViewModel.MarkersToShow): MapMarkerCondition {
        return it.pinCondition
    }
}
