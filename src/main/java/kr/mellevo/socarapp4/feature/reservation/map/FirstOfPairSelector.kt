/*
 * Drops the optional marker and passes on the pair's first value, typed only as Any.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.common.view.map.marker.v2.MapMarkerV2Item

internal object FirstOfPairSelector : (Pair<Any, Optional<MapMarkerV2Item>>) -> Any {
    override fun invoke(it: Pair<Any, Optional<MapMarkerV2Item>>): Any = it.first
}
