/*
 * Maps the pair's first value through stateMapper, then returns true only when that result is
 * non-null and equals the state held in the pair.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import kr.mellevo.map.model.MapState
import kr.mellevo.optional.Optional

class MapStateMatcher2(
    private val stateMapper: (Any) -> MapState?
) : (Pair<Any, Optional<MapState>>) -> Boolean {
    override fun invoke(it: Pair<Any, Optional<MapState>>): Boolean {
        val selector = stateMapper(it.first)

        return selector?.equals(it.second.getOrNull()) == true
    }
}
