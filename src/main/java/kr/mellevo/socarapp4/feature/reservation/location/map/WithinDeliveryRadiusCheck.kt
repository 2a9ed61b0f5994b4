/*
 * Tests whether a pin is close enough to the map center for a zone rental.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import kr.mellevo.map.model.MapState
import kr.mellevo.optional.Optional
import kr.mellevo.optional.getOrFalse
import kr.mellevo.protocol.distanceTo
import kr.mellevo.protocol.server.CarRentalOption
import kr.mellevo.socarapp4.common.model.PinLocationDetail

class WithinDeliveryRadiusCheck(
    private val carRentalOption: Optional<CarRentalOption>,
    private val radius: Int?,
    private val mapState: Optional<MapState>,
) : (PinLocationDetail) -> Boolean {
    override fun invoke(pin: PinLocationDetail): Boolean {
        val isZone = carRentalOption.map(IsZoneOptionCheck).getOrFalse()
        // A null radius or a non-zone option passes at once, and only then is the map state read,
        // which must be present; for example, radius 500 and distance 480 pass.
        return radius == null || !isZone || pin.anyLocation.distanceTo(mapState.getOrThrow().latLng) < radius
    }
}
