/*
 * Reacts to a location-not-changed signal by showing the activity's location-check bottom sheet
 * with the start and end location names carried by the signal.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

class LocationNotChangedHandler(private val activity: DeliveryHomeActivity) : Function1<DeliveryHomeViewModel.LocationNotChangedSignal, Unit> {
    override operator fun invoke(signal: DeliveryHomeViewModel.LocationNotChangedSignal) {
        val currentStartLocationName = signal.startName
        val currentEndLocationName = signal.endName

        activity.showLocationCheckBottomSheet(currentStartLocationName, currentEndLocationName)
    }
}
