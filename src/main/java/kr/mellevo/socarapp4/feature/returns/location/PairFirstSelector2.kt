/*
 * Returns the pair's first item and drops the paired optional map state.
 */
package kr.mellevo.socarapp4.feature.returns.location

import kr.mellevo.map.model.MapState
import kr.mellevo.optional.Optional

object PairFirstSelector2 : (Pair<Any, Optional<MapState>>) -> Any {
    override fun invoke(it: Pair<Any, Optional<MapState>>): Any = it.first
}
