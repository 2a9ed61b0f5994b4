/*
 * Maps the pair's first element to a MapState with the given function and returns true only when
 * that result is non-null and equals the pair's map state.
 */
package app.di.favoritesmap

import kr.mellevo.map.model.MapState
import kr.mellevo.optional.Optional

class MapStateMatcher(private val stateMapper: (Any) -> MapState?) : Function1<Pair<Any, Optional<MapState>>, Boolean> {
    override fun invoke(it: Pair<Any, Optional<MapState>>): Boolean {
        val state = stateMapper(it.first)
        return state != null && state == it.second.getOrNull()
    }
}
