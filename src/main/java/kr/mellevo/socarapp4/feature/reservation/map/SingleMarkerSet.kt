/*
 * Wraps one marker item in a read-only set of size one.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.socarapp4.common.view.map.marker.legacy.MapMarkerItem

object SingleMarkerSet : (MapMarkerItem) -> Set<MapMarkerItem> {
    override fun invoke(p1: MapMarkerItem) = setOf(p1)
}
