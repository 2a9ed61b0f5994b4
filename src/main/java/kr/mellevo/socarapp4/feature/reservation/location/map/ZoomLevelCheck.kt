/*
 * Accepts a map state whose zoom level is at least 7, inclusive.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import kr.mellevo.map.model.MapState

object ZoomLevelCheck : (MapState) -> Boolean {
    private const val MinimumZoomLevel = 7

    override fun invoke(state: MapState) = state.zoomLevel >= MinimumZoomLevel
}
