/*
 * Enables the my-location layer, then moves the camera to the user only when location permission
 * is granted, forwarding goZoomLevel.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import app.device2.isPermissionGrantedPartialLocation
import app.map.ui.MapController
import app.marker.MapMarker

internal class RentMapActivityMyLocationHandler(
    private val mapController: MapController<MapMarker>,
    private val activity: RentMapActivity,
) : ((Boolean) -> Unit) {

    override fun invoke(goZoomLevel: Boolean) {
        // This runs regardless of permission, and only the move below is gated.
        mapController.enableMyLocationLayer(true)
        if (activity.appContext.isPermissionGrantedPartialLocation()) {
            activity.rentMapViewModel.moveToUserLocation(goZoomLevel)
        }
    }
}
