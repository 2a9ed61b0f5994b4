/*
 * Forwards each received location to the time view model, passed as latLng, to update the
 * available interval.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kotlin.jvm.internal.Lambda
import kr.mellevo.map.model.Location

class UpdateIntervalOnLocation(private val activity: RentMapActivity) : Lambda<Unit>(1), (Location) -> Unit {

    /**
     * Each new location revalidates the available interval there.
     */
    override fun invoke(location: Location) {
        activity.timeViewModel.updateAvailableInterval(latLng = location)
    }
}
