/*
 * Answers a location permission request signal by first checking partial location permission on
 * the activity's app context.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import kr.mellevo.socarapp4.feature.reservation.delivery.home.DeliveryHomeViewModel.RequestLocationPermissionSignal
import app.device2.isPermissionGrantedPartialLocation
import app.state.requestPermissionsTotalLocation

class LocationPermissionHandler(private val activity: DeliveryHomeActivity) : (RequestLocationPermissionSignal) -> Unit {
  override fun invoke(signal: RequestLocationPermissionSignal) {
    // If permission is already granted, the start location is initialised directly. Otherwise the
    // view model is notified first, and then the system request goes out through the activity's
    // permission launcher.
    if (activity.appContext.isPermissionGrantedPartialLocation()) {
      activity.viewModel.initStartLocation()
    } else {
      activity.viewModel.onRequestLocationPermission()
      activity.activity.requestPermissionsTotalLocation(activity.permissionLauncher)
    }
  }
}
