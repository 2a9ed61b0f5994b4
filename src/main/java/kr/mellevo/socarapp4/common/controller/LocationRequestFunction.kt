/*
 * Maps each trigger event, whose value is ignored, to a high-accuracy location request limited by
 * the controller's action timeout, emitting an Optional location.
 */
package kr.mellevo.socarapp4.common.controller

import android.location.Location
import io.reactivex.SingleSource
import kr.mellevo.optional.Optional
import rx.single.Irrelevant

class LocationRequestFunction(private val locationController: LocationController) : (Irrelevant) -> SingleSource<Optional<Location>> {

    override fun invoke(event: Irrelevant) =
        locationController.requestLocation(
            LocationController.Priority.HIGH_ACCURACY,
            LocationController.ACTION_LOCATION_TIMEOUT_MILLIS,
        )
}
