/*
 * Returns true when the zoom level is 7.0 or more: 6.9 gives false, and 7.0 gives true.
 */
package app.bike.map

import kr.mellevo.map.model.MapState

object ZoomLevelCheck : (MapState) -> Boolean by {
    it.zoomLevel >= 7.0
}
