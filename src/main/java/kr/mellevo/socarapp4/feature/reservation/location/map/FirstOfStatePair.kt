/*
 * Keeps only the first element of a value-and-map-state pair and discards the state.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import kr.mellevo.map.model.MapState
import kr.mellevo.optional.Optional

object FirstOfStatePair : (Pair<Any, Optional<MapState>>) -> Any {
    override fun invoke(pair: Pair<Any, Optional<MapState>>): Any {
        return pair.first
    }
}
