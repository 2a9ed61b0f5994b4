/*
 * Tests whether the injected mapper turns the pair's first item into the same marker held in the
 * optional, compared with equals.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.common.view.map.marker.v2.MapMarkerV2Item
import app.marker.MapMarker

class MarkerMatchPredicate(private val mapper: (Any) -> MapMarker?) : (Pair<Any, Optional<MapMarkerV2Item>>) -> Boolean {
    override fun invoke(it: Pair<Any, Optional<MapMarkerV2Item>>): Boolean {
        return mapper(it.first) == it.second.getOrNull()
    }
}
