/*
 * Drops the change reason and pairs the map state with the flag. getOrThrow throws on an empty
 * state, so the visibility predicate must run first.
 */
package app.bike.map

import app.geo.MapChangeReason
import kr.mellevo.map.model.MapState
import kr.mellevo.optional.Optional

internal object MapStateTupleMapper : Function1<Triple<Optional<MapChangeReason>, Optional<MapState>, Boolean>, Pair<MapState, Boolean>> {
    override fun invoke(
        values: Triple<Optional<MapChangeReason>, Optional<MapState>, Boolean>
    ): Pair<MapState, Boolean> = values.second.getOrThrow().to(values.third)
}
