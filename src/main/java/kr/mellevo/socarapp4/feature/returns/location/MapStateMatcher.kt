/*
 * True only when the state taken from the pair's first item equals the current map state; a null
 * state or an empty Optional gives false.
 */
package kr.mellevo.socarapp4.feature.returns.location

import kr.mellevo.map.model.MapState
import kr.mellevo.optional.Optional

class MapStateMatcher(
    private val stateMapper: (Any) -> MapState?,
) : (Pair<Any, Optional<MapState>>) -> Boolean {

    override fun invoke(it: Pair<Any, Optional<MapState>>): Boolean {
        val state = stateMapper(it.first)
        return state != null && state == it.second.getOrNull()
    }
}
