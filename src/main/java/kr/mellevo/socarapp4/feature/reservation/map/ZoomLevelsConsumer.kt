/*
 * Applies the min and max levels of a GetMapZoomLevelsResult as the map controller's zoom bounds,
 * in that order, without checking them.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import app.map.ui.MapController
import app.marker.MapMarker
import kr.mellevo.protocol.server.GetMapZoomLevelsResult

class ZoomLevelsConsumer(
    private val mapController: MapController<MapMarker>
) : Function1<GetMapZoomLevelsResult, Unit> {

    override fun invoke(zoomLevels: GetMapZoomLevelsResult) {
        val minZoomLevel = zoomLevels.minLevel
        val maxZoomLevel = zoomLevels.maxLevel
        mapController.setZoomBounds(minZoomLevel, maxZoomLevel)
    }
}
