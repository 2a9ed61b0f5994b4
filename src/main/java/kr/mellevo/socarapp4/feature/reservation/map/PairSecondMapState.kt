/*
 * Returns the map state from a reason/state pair, ignoring the reason; an empty state Optional
 * throws through getOrThrow.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import app.geo.MapChangeReason
import kr.mellevo.map.model.MapState
import kr.mellevo.optional.Optional

object PairSecondMapState : (Pair<Optional<MapChangeReason>, Optional<MapState>>) -> MapState {

    override fun invoke(pair: Pair<Optional<MapChangeReason>, Optional<MapState>>): MapState = pair.second.getOrThrow()
}
