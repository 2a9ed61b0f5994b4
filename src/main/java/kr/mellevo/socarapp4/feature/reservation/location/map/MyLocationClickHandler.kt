/*
 * Handles a tap on the my-location control. It logs the click, then emits true to
 * shouldShowSubject if partial location permission is granted; otherwise it notifies the view
 * model and launches the full location permission request.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import app.device2.isPermissionGrantedPartialLocation
import app.state.requestPermissionsTotalLocation

class MyLocationClickHandler(
    private val activity: LocationMapActivity,
) : (Unit) -> Unit {
    override operator fun invoke(unit: Unit): Unit = with(activity) {
        viewModel.logClickMyLocation()

        if (context.isPermissionGrantedPartialLocation()) {
            shouldShowSubject.onNext(true)
        } else {
            viewModel.onRequestLocationPermission()
            activity.requestPermissionsTotalLocation(permissionLauncher)
        }
    }
}
