/*
 * Hands each set of markers to the map controller as a whole set on every emission.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import app.map.ui.MapController
import app.marker.MapMarker

class MarkersConsumer(
    private val mapController: MapController<MapMarker>
) : Function1<Set<MapMarker>, Unit> {

    override fun invoke(items: Set<MapMarker>) {
        mapController.setMarkers(items)
    }
}
