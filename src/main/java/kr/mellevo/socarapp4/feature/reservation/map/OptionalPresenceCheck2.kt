/*
 * Predicate that is true only when the optional map change reason holds a value.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import app.geo.MapChangeReason
import kr.mellevo.optional.Optional

object OptionalPresenceCheck2 : (Optional<MapChangeReason>) -> Boolean {
    override fun invoke(optional: Optional<MapChangeReason>): Boolean {
        return optional.isDefined
    }
}
