/*
 * Clears the bike locations shown on the map, then checks permission. If partial location
 * permission is granted, it marks the camera as positioned; otherwise it shows the
 * missing-permission bottom sheet with the activity's permission launcher.
 */
package app.bike.map

import app.device2.isPermissionGrantedPartialLocation
import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.feature.bike.BikeMapActivity

class LocationPermissionCheck(private val activity: BikeMapActivity) :
    Function1<Unit, Unit> by {
    /**
     * The clearing runs first, whatever the permission outcome turns out to be.
     */
    activity.bikeMapViewModel.bikesLocation.onNext(Optional.none())
    if (activity.appContext.isPermissionGrantedPartialLocation()) {
        activity.cameraPositionedSubject.onNext(true)
    } else {
        activity.showBottomSheetLocationPermissionNotFound(activity.locationPermissionLauncher)
    }
}
