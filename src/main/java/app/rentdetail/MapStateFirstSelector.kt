/*
 * Keeps the first element of a pair and drops the optional map state.
 */
package app.rentdetail

import kr.mellevo.map.model.MapState
import kr.mellevo.optional.Optional

object MapStateFirstSelector : (Pair<Any, Optional<MapState>>) -> Any {
  override fun invoke(it: Pair<Any, Optional<MapState>>) = it.first
}
