/*
 * Key selector for a value paired with optional map state: returns the first element and ignores
 * the state.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import kr.mellevo.map.model.MapState
import kr.mellevo.optional.Optional

object MapStateKeyExtractor : (Pair<Any, Optional<MapState>>) -> Any {
    override fun invoke(it: Pair<Any, Optional<MapState>>): Any = it.first
}
