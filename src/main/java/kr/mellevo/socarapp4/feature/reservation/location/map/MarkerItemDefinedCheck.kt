/*
 * Predicate that is true when the optional map marker item is defined and false when it is empty.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.common.view.map.marker.v2.MapMarkerV2Item

class MarkerItemDefinedCheck :
    (Optional<MapMarkerV2Item>) -> Boolean {

    override fun invoke(optional: Optional<MapMarkerV2Item>): Boolean {
        if (optional.isDefined) {
            optional.getOrThrow()
            return true
        }
        return false
    }
}
