/*
 * Maps any business event to one high-accuracy location request, using the controller's action
 * timeout; the event's content is never read, so every event starts the same lookup.
 */
package kr.mellevo.socarapp4.common.controller

import android.location.Location
import event.BusinessEvent
import io.reactivex.SingleSource
import kr.mellevo.optional.Optional

class HighAccuracyLocationMapper(private val locationController: LocationController) : (BusinessEvent) -> SingleSource<out Optional<Location>> {
    override fun invoke(it: BusinessEvent): SingleSource<out Optional<Location>> {
        return locationController.requestLocation(
            LocationController.Priority.HIGH_ACCURACY,
            LocationController.ACTION_LOCATION_TIMEOUT_MILLIS
        )
    }
}
