/*
 * Passes a pair only when stateMapper turns its first element into a non-null state equal to the
 * optional's value; a null mapping always rejects it.
 */
package app.rentdetail

import kr.mellevo.map.model.MapState
import kr.mellevo.optional.Optional

class MapStateMatchFilter(
  private val stateMapper: (Any) -> MapState?
) : (Pair<Any, Optional<MapState>>) -> Boolean {
  override fun invoke(it: Pair<Any, Optional<MapState>>): Boolean {
    val mapState = stateMapper(it.first) ?: return false
    return mapState == it.second.orNull
  }
}
