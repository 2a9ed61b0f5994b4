/*
 * Returns the pair's first value and discards the paired optional map state.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.map.model.MapState
import kr.mellevo.optional.Optional

object PairFirstSelector : (Pair<Any, Optional<MapState>>) -> Any {
    override fun invoke(p1: Pair<Any, Optional<MapState>>): Any = p1.first
}
