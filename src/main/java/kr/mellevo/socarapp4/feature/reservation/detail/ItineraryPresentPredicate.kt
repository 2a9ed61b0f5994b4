/*
 * Answers true when the Optional itinerary is defined and false when it is empty, so it can serve
 * as a stream filter.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.Itinerary

internal class ItineraryPresentPredicate : Function1<Optional<Itinerary>, Boolean> {

    override fun invoke(option: Optional<Itinerary>): Boolean =
        if (option.isDefined) {
            option.orThrow
            true
        } else {
            false
        }
}
