/*
 * Handles a location permission request from the favourites map. If partial location is already
 * granted, it emits true on permissionGrantedSubject; otherwise it notifies the view model and
 * then launches the total location request.
 */
package app.di.favoritesmap

import app.device2.isPermissionGrantedPartialLocation
import app.state.requestPermissionsTotalLocation
import kr.mellevo.socarapp4.feature.reservation.location.favorites.map.FavoritesLocationMapActivity

class LocationPermissionRequestHandler(private val activity: FavoritesLocationMapActivity) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        // 위치 권한 요청
        if (activity.context.isPermissionGrantedPartialLocation()) {
            activity.permissionGrantedSubject.onNext(true)
        } else {
            // The view model is told before the system request starts, so it sees the request
            // before any result comes back.
            activity.viewModel.onRequestLocationPermission()
            activity.activity.requestPermissionsTotalLocation(activity.permissionLauncher)
        }
    }
}
