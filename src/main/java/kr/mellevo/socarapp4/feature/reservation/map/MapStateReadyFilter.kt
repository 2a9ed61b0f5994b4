/*
 * Predicate over a map change reason and a map state: it passes only when no change reason is
 * present and a map state is.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.map.model.MapState
import kr.mellevo.optional.Optional
import app.geo.MapChangeReason

object MapStateReadyFilter : (Pair<Optional<MapChangeReason>, Optional<MapState>>) -> Boolean {
    override fun invoke(pair: Pair<Optional<MapChangeReason>, Optional<MapState>>): Boolean {
        return pair.first.isEmpty && pair.second.isDefined
    }
}
