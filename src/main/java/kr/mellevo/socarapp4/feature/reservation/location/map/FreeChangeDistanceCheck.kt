/*
 * Compares the distance from the delivery pin to a tapped location with the region's free change
 * distance, and reports beyond, within or undecided.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import kr.mellevo.map.model.Location
import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.protocol.distanceTo
import kr.mellevo.socarapp4.common.model.DeliveryReturnRegion
import kr.mellevo.socarapp4.common.model.PinLocationDetail

object FreeChangeDistanceCheck : (Triple<PinLocationDetail, DeliveryReturnRegion, Location>) -> Optional<Boolean> {
    /**
     * Width of the undecided band on each side of the free distance, in the same unit that
     * distanceTo returns.
     */
    private const val DifferenceThreshold = 15.0

    // Inside the threshold band around the free change distance the result stays undecided (empty).
    override fun invoke(triple: Triple<PinLocationDetail, DeliveryReturnRegion, Location>): Optional<Boolean> =
        with(triple) {
            val free = second.freeChangeDistance?.toDouble()
            val distance = first.anyLocation.distanceTo(third)
            when {
                free == null -> null
                // Example: with free 300, distance 320 gives true, 290 gives empty and 280 gives
                // false; a missing free distance also gives empty.
                distance > free + DifferenceThreshold -> true
                distance < free - DifferenceThreshold -> false
                else -> null
            }
        }.asOptional()
}
