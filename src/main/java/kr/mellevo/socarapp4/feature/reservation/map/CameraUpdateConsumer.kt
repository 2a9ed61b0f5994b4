/*
 * Moves the map camera for one camera request and marks initial positioning as done when the
 * paired flag is still false.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import app.map.ui.MapController
import app.marker.MapMarker

class CameraUpdateConsumer(
    private val mapController: MapController<MapMarker>,
    private val activity: RentMapActivity,
) : Function1<Pair<RentMapViewModel.CameraToShow, Boolean>, Unit> {

    override fun invoke(p1: Pair<RentMapViewModel.CameraToShow, Boolean>) {
        val (cameraToShow, initialized) = p1
        // A latLng wins over bounds. If both are null the camera stays where it is, but the flag
        // below is still raised.
        if (cameraToShow.latLng != null) {
            mapController.updateCamera(
                cameraToShow.latLng,
                cameraToShow.zoomLevel,
                cameraToShow.animate,
            )
        } else if (cameraToShow.bounds != null) {
            // Bounds always use the zero offset and no animation, whatever the request's animate
            // value says.
            mapController.updateCamera(
                cameraToShow.bounds,
                RentMapActivity.ZERO_OFFSET_PX,
                false,
            )
        }
        if (!initialized) {
            activity.rentMapViewModel.cameraInitialPositioned.onNext(true)
        }
    }
}
