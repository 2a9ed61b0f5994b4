/*
 * Takes the map state out of a change-reason and map-state pair, ignoring the reason; the state
 * must be present for getOrThrow.
 */
package app.di.favoritesmap

import app.geo.MapChangeReason
import kr.mellevo.map.model.MapState
import kr.mellevo.optional.Optional

object MapStateExtractor : Function1<Pair<Optional<MapChangeReason?>, Optional<MapState>>, MapState> {
    override fun invoke(pair: Pair<Optional<MapChangeReason?>, Optional<MapState>>) = pair.let { (_, mapState) ->
        mapState.getOrThrow()
    }
}
