/*
 * Builds the pin to compare against the current one (the zone wins over the location, and it is
 * null when neither is set), then derives an update value and a refresh value from that
 * comparison. Matching relies on PinLocation equality.
 */
package kr.mellevo.socarapp4.feature.returns.location

import kr.mellevo.map.model.Location
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.Zone
import kr.mellevo.socarapp4.common.PinLocation

// Pairs the pin update (null when unchanged, none when reset) with the pin to show.
class PinLocationMapper(
    private val zone: Zone?,
    private val location: Location?,
    private val resetOnMatch: Boolean,
) : (Optional<PinLocation>) -> Pair<Optional<PinLocation>?, Optional<PinLocation>> {
    override fun invoke(it: Optional<PinLocation>): Pair<Optional<PinLocation>?, Optional<PinLocation>> {
        val pinCurrent = it.getOrNull()
        val pinNew = if (zone != null) {
            PinLocation(zone = zone)
        } else {
            location?.let { PinLocation(location = location) }
        }

        // With no zone or location, pinNew is null, so it matches only when there is no current
        // pin.
        val isTheSamePin = pinCurrent == pinNew

        val newValue: Optional<PinLocation>? = when {
            isTheSamePin && resetOnMatch -> Optional.none()
            isTheSamePin -> null
            else -> Optional(pinNew)
        }

        // When a match triggers a reset, the refresh is empty. Otherwise it always carries pinNew,
        // whether or not the pin changed.
        val refreshValue = when {
            isTheSamePin && resetOnMatch -> null
            isTheSamePin -> pinNew
            else -> pinNew
        }
        return newValue to Optional(refreshValue)
    }
}
