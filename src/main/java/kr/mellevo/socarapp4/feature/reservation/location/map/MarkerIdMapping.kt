/*
 * Turns an optional marker into an optional of its id, so an empty marker gives an empty id.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.common.view.map.marker.v2.MapMarkerV2Item

internal class MarkerIdMapping : (Optional<MapMarkerV2Item>) -> Optional<String> {
    override fun invoke(option: Optional<MapMarkerV2Item>): Optional<String> = option.map { mapMarkerV2Item ->
        mapMarkerV2Item.id
    }

}
