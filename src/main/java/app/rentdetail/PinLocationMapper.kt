/*
 * Maps the current pin, given as an optional, to a pair of optionals by comparing it with a target
 * pin. The target is built from the zone when one is set, otherwise from the location, and is null
 * when neither is set.
 */
package app.rentdetail

import kr.mellevo.map.model.Location
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.Zone
import kr.mellevo.socarapp4.common.PinLocation

class PinLocationMapper(
    private val zone: Zone?,
    private val location: Location?,
    private val selected: Boolean
) : (Optional<PinLocation>) -> Pair<Optional<PinLocation>?, Optional<PinLocation>> {
    override fun invoke(optional: Optional<PinLocation>): Pair<Optional<PinLocation>?, Optional<PinLocation>> {
        val pinLocation = optional.orNull
        val actualPinLocation: PinLocation? = when {
            zone != null -> PinLocation(zone)
            location != null -> PinLocation(latLng = location)
            else -> null
        }

        // With equal pins and selected set, the result is (none, optional of null). Differing pins
        // give (optional of target, optional of target). Equal pins without selected give (null,
        // optional of target).
        return (if (pinLocation == actualPinLocation && selected) {
            Optional.none()
        } else if (pinLocation != actualPinLocation) {
            Optional(actualPinLocation)
        } else {
            null
        }) to (if (pinLocation == actualPinLocation && selected) {
            null
        } else if (pinLocation == actualPinLocation) {
            actualPinLocation
        } else {
            actualPinLocation
        }).let(::Optional)
    }
}
