/*
 * Redraws the map around one car location once a controller and its zoom levels arrive: the bounds
 * first cover all outbound delivery locations, then a single pin marks the car and the camera
 * centres on it.
 */
package kr.mellevo.socarapp4.feature.returns.preview

import kr.mellevo.map.model.Location
import kr.mellevo.protocol.server.GetMapZoomLevelsResult
import kr.mellevo.socarapp4.common.map.MapLocations
import kr.mellevo.socarapp4.common.view.map.marker.legacy.MapMarkerCondition
import kr.mellevo.socarapp4.common.view.map.marker.legacy.MapMarkerItem
import app.map.ui.MapController
import app.marker.MarkerType

class CarLocationMarkerUpdater(private val location: Location) : (Pair<MapController<MapMarkerItem>, GetMapZoomLevelsResult>) -> Unit {
    override fun invoke(pair: Pair<MapController<MapMarkerItem>, GetMapZoomLevelsResult>) {
        val (controller, result) = pair
        controller.setLatLngBoundsForIncludeAll(MapLocations.DELIVERY_OUTBOUND)
        // Assigning a new set replaces every existing marker, so only the pin with id car_location
        // remains, shown selected, labelled and clickable.
        controller.markers = setOf(MapMarkerItem(id = "car_location", type = MarkerType.PIN, location = location, initialCondition = MapMarkerCondition(isSelected = true, showLabel = true, showPhoto = true, isVisible = true, isClickable = true, isAnchorCenter = true)))
        controller.updateCamera(location, result.defaultLevel, false)
    }
}
