/*
 * Pushes each optional map-change reason, empty ones included, into the view model's mapMoving
 * stream.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import app.geo.MapChangeReason
import kr.mellevo.optional.Optional

class MapMovingConsumer(
    private val activity: RentMapActivity,
) : Function1<Optional<MapChangeReason>, Unit> {

    override fun invoke(it: Optional<MapChangeReason>) {
        activity.rentMapViewModel.mapMoving.onNext(it)
    }
}
