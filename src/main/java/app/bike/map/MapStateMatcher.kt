package app.bike.map

import kr.mellevo.map.model.MapState
import kr.mellevo.optional.Optional

// Tells whether the map state derived from the pair's first value is present and equals
// the latest optional map state.
internal class MapStateMatcher(
    private val stateMapper: (Any?) -> MapState?,
) : (Pair<Any?, Optional<MapState>>) -> Boolean {
    /**
     * Null from the mapper never matches, even when the optional is also empty; only a present
     * state equal to the latest one passes.
     */
    override fun invoke(pair: Pair<Any?, Optional<MapState>>): Boolean {
        val (mapEvent, optionalState) = pair
        val state = stateMapper(mapEvent)
        return state != null && state == optionalState.getOrNull()
    }
}
