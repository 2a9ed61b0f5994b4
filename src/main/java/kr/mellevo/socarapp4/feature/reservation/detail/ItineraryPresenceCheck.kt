/*
 * Maps an optional itinerary to whether it holds a value.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.Itinerary

class ItineraryPresenceCheck : Function1<Optional<Itinerary>, Boolean> {

    override operator fun invoke(option: Optional<Itinerary>): Boolean {
        return if (option.isDefined()) {
            // This is reached only after isDefined returns true, and its result is discarded.
            option.getOrThrow()
            true
        } else {
            false
        }
    }
}
