/*
 * Works out, from a tapped zone or location and the current pin selection, both the selection
 * update and the pin to draw. Tapping the pin that is already selected either deselects it or
 * leaves the selection as it is, depending on deselectOnMatch.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.map.model.Location
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.Zone
import kr.mellevo.socarapp4.common.PinLocation

private class PinLocationSelectionMapper(
    val zone: Zone?,
    val location: Location?,
    val deselectOnMatch: Boolean,
) : (Optional<PinLocation>) -> Pair<Optional<PinLocation>?, Optional<PinLocation>> {

    // First: the new selection (null when unchanged), second: the pin location to show
    override fun invoke(
        it: Optional<PinLocation>,
    ): Pair<Optional<PinLocation>?, Optional<PinLocation>> {
        val previousSelected = it.orNull
        // A zone wins over a location when both are given; with neither, the candidate is null,
        // which matches an empty previous selection.
        val temp = when {
            zone != null -> {
                PinLocation(zone)
            }
            location != null -> {
                PinLocation(latLng = location)
            }
            else -> null
        }
        // Example: if the previous pin equals the candidate, deselectOnMatch true gives none and
        // false gives null, meaning no change; a different candidate gives Optional(candidate).
        val newSelectedData = when {
            previousSelected == temp && deselectOnMatch -> {
                Optional.none()
            }
            previousSelected == temp -> {
                null
            }
            else -> {
                Optional(temp)
            }
        }
        // The shown pin is cleared only in the deselect case.
        val newRepresentations = Optional(
            when {
                previousSelected == temp && deselectOnMatch -> null
                else -> temp
            }
        )
        return newSelectedData to newRepresentations
    }
}
