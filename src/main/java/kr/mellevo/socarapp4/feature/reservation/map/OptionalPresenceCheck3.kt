/*
 * Tests an optional collection of locations for presence through ActivityFinisher.isPresent with
 * the label "it".
 */
package kr.mellevo.socarapp4.feature.reservation.map

import gt.ActivityFinisher
import kr.mellevo.map.model.Location
import kr.mellevo.optional.Optional

object OptionalPresenceCheck3 : (Optional<Collection<Location>>) -> Boolean {

    override fun invoke(optional: Optional<Collection<Location>>): Boolean {
        return ActivityFinisher.isPresent(optional, "it")
    }
}
