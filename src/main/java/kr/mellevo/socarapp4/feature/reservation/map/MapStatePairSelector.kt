/*
 * Returns the map state from a pair of change reason and map state through getOrThrow and ignores
 * the reason entirely.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.map.model.MapState
import kr.mellevo.optional.Optional
import app.geo.MapChangeReason

object MapStatePairSelector : (Pair<Optional<MapChangeReason>, Optional<MapState>>) -> MapState {
    override fun invoke(pair: Pair<Optional<MapChangeReason>, Optional<MapState>>): MapState {
        return pair.second.getOrThrow()
    }
}
