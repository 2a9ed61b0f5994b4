package kr.mellevo.socarapp4.feature.reservation.map

import kotlin.jvm.internal.Lambda
import kr.mellevo.map.model.Location

class UpdateIntervalOnLocation(private val activity: RentMapActivity) : Lambda<Unit>(1), (Location) -> Unit {

    /**
     * Passes shouldUpdateEndTime = true, so each new location may move the end time as well as the
     * start.
     */
    override fun invoke(location: Location) {
        activity.timeViewModel.updateAvailableInterval(location = location, shouldUpdateEndTime = true)
    }
}
