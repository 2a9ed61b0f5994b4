/*
 * Drops the map-state half of a pair and returns its first element unchanged, whatever its type.
 */
package app.di.favoritesmap

import kr.mellevo.map.model.MapState
import kr.mellevo.optional.Optional

object FirstElementExtractor : Function1<Pair<Any, Optional<MapState>>, Any> {
    override fun invoke(it: Pair<Any, Optional<MapState>>): Any {
        return it.first
    }
}
