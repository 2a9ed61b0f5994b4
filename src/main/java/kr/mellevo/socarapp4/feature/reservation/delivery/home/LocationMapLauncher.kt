/*
 * Starts LocationMapActivity for a result when a location map signal arrives. It passes the
 * signal's start and end locations, start page flag, interval and rental option.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import kr.mellevo.socarapp4.feature.reservation.location.map.LocationMapActivity

internal class LocationMapLauncher(
    private val activity: DeliveryHomeActivity,
) : (DeliveryHomeViewModel.LocationMapSignal) -> Unit {
    override fun invoke(it: DeliveryHomeViewModel.LocationMapSignal) {
        // The request goes through the host's inner activity, with reservationLauncher as the
        // launcher that receives the map's result.
        activity.activity.requestActivityForResult(
            LocationMapActivity::class.java,
            args = LocationMapActivity.StartArgs(
                startLocation = it.startLocation,
                endLocation = it.endLocation,
                isStartPage = it.isStartPage,
                interval = it.interval,
                rentalOption = it.rentalOption,
            ),
            launcher = activity.reservationLauncher,
        )
    }
}
