/*
 * Enables the center pin by emitting true to its relay, whatever the map change reason;
 * LoadFailureHandler does the opposite.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import app.geo.MapChangeReason

class RentAvailableHandler(
    private val model: LocationMapViewModel,
) : (MapChangeReason) -> Unit {
    override operator fun invoke(reason: MapChangeReason) {
        with(model) {
            centerPinEnabledRelay.onNext(true)
        }
    }
}
