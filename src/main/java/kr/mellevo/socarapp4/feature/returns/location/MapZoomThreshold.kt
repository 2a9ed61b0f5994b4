/*
 * Tests whether a map state's zoom level is at least 7.0; exactly 7.0 passes and 6.9 fails.
 */
package kr.mellevo.socarapp4.feature.returns.location

import kr.mellevo.map.model.MapState

//mapState -> mapState.zoomLevel >= 7.0
object MapZoomThreshold : (MapState) -> Boolean {
    override fun invoke(mapState: MapState): Boolean {
        return mapState.zoomLevel >= 7.0
    }
}
