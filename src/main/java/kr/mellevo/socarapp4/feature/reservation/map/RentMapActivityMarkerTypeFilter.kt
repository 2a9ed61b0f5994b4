/*
 * Predicate that accepts only map markers whose type equals MarkerType.MARKER.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import app.marker.MapMarker
import app.marker.MarkerType

internal object RentMapActivityMarkerTypeFilter : ((MapMarker) -> Boolean) {

    override fun invoke(item: MapMarker): Boolean = item.type == MarkerType.MARKER
}
