/*
 * True when no map change reason is present but a map state is; e.g. an empty reason with a
 * defined state gives true, and any defined reason gives false.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import app.geo.MapChangeReason
import kr.mellevo.map.model.MapState
import kr.mellevo.optional.Optional

class EmptyAndDefinedPredicate : (Pair<Optional<MapChangeReason>, Optional<MapState>>) -> Boolean {
    override fun invoke(mapChangeReasonMapState: Pair<Optional<MapChangeReason>, Optional<MapState>>) =
        mapChangeReasonMapState.first.isEmpty && mapChangeReasonMapState.second.isDefined()
}
