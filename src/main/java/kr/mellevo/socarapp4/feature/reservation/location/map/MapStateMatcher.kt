/*
 * Tests whether the map state picked out of the pair's first element equals the state held in its
 * second.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import kr.mellevo.map.model.MapState
import kr.mellevo.optional.Optional

class MapStateMatcher(val selector: (Any) -> MapState?) : (Pair<Any, Optional<MapState>>) -> Boolean {
    override fun invoke(pair: Pair<Any, Optional<MapState>>): Boolean {
        val mapState = selector(pair.first)
        // A null selection gives false even when the Optional is empty.
        return mapState != null && mapState == pair.second.orNull
    }
}
