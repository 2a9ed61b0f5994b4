/*
 * Keeps only the first element of a pair and discards the optional map state beside it.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.map.model.MapState
import kr.mellevo.optional.Optional

object MapStateExtractor : (Pair<Any, Optional<MapState>>) -> Any {
    override fun invoke(it: Pair<Any, Optional<MapState>>): Any = it.first
  }
