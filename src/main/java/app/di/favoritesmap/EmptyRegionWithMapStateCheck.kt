/*
 * Returns true only when the pair's first Optional is empty while its second Optional holds a
 * MapState.
 */
package app.di.favoritesmap

import app.geo.MapChangeReason
import kr.mellevo.map.model.MapState
import kr.mellevo.optional.Optional

object EmptyRegionWithMapStateCheck : Function1<Pair<Optional<MapChangeReason?>, Optional<MapState>>, Boolean> {
    override fun invoke(pair: Pair<Optional<MapChangeReason?>, Optional<MapState>>) = pair.let { (markers, mapState) ->
        markers.isEmpty() && mapState.isDefined()
    }
}
