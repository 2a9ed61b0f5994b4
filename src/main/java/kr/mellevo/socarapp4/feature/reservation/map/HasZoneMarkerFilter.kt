/*
 * Accepts only a defined marker item with a non-null zone; isDefined short-circuits, so getOrThrow
 * is never called on empty input.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.common.view.map.marker.v2.MapMarkerV2Item

class HasZoneMarkerFilter : Function1<Optional<MapMarkerV2Item>, Boolean> {
    override fun invoke(option: Optional<MapMarkerV2Item>): Boolean =
        option.isDefined() && option.getOrThrow().zone != null
}
