/*
 * Compares a map state derived from the latest value with an optional map state.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.map.model.MapState
import kr.mellevo.optional.Optional

class MapStateMatcher(
    private val stateProvider: (Any) -> MapState?,
) : (Pair<Any, Optional<MapState>>) -> Boolean {
    override fun invoke(p1: Pair<Any, Optional<MapState>>) = p1.let { (latest, option) ->
        val provided: MapState? = stateProvider(latest)
        // A null derived state never matches, even against an empty option.
        provided != null && provided == option.getOrNull()
    }
}
