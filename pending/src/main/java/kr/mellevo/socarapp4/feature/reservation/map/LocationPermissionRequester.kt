/*
 * Handles a request for location access: when partial location permission is already granted it
 * emits true at once, otherwise it starts the full location permission request.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import app.device2.isPermissionGrantedPartialLocation
import app.state.requestPermissionsTotalLocation

class LocationPermissionRequester(private val activity: ReturnMapActivity) : (Unit) -> Unit {
    override fun invoke(event: Unit) {
        if (activity.context.isPermissionGrantedPartialLocation()) {
            activity.locationPermissionSubject.onNext(true)
            return
        }

        activity.mapViewModel.onRequestLocationPermission()
        requestPermissionsTotalLocation(activity.activity, activity.permissionLauncher)
    }
}
