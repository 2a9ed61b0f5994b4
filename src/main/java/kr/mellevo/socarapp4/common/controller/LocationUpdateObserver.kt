/*
 * Forwards each location update to the controller's current location stream.
 */
package kr.mellevo.socarapp4.common.controller

import kr.mellevo.map.model.Location
import kr.mellevo.optional.Optional

class LocationUpdateObserver(private val controller: LocationController) : (Optional<Location>) -> Unit {
    override fun invoke(nullable: Optional<Location>) {
        // Empty values are passed on, not filtered out.
        controller.currentLocation.onNext(nullable)
    }
}
