/*
 * Acts on a location search result. A chosen location is shown; otherwise the code either signals
 * the map-ready subject or requests location permission and moves to the user, depending on the
 * two flags.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import app.device2.isPermissionGrantedPartialLocation
import app.state.requestPermissionsTotalLocation
import kr.mellevo.map.model.Location

class SearchLocationConsumer(
    private val activity: RentMapActivity,
) : Function1<Triple<Boolean, Boolean, Location?>, Unit> {

    override fun invoke(p1: Triple<Boolean, Boolean, Location?>) {
        val needRequest = p1.first
        val goToMyLocation = p1.second
        val location = p1.third

        // Branches are checked in order. A non-null location ignores both flags, and with partial
        // location permission plus goToMyLocation, needRequest is ignored.
        when {
            location != null -> {
                activity.rentMapViewModel.onSelectSearchLocation(location)
            }
            activity.appContext.isPermissionGrantedPartialLocation() && goToMyLocation -> {
                activity.isMapReadySubject.onNext(false)
            }
            else -> {
                // Example: (true, true, null) without that permission both launches the permission
                // request and moves to the user location.
                if (needRequest) {
                    activity.activity.requestPermissionsTotalLocation(activity.locationPermissionLauncher)
                    activity.rentMapViewModel.onRequestLocationPermission()
                }

                if (goToMyLocation) {
                    activity.rentMapViewModel.moveToUserLocation(false)
                }
            }
        }
    }
}
