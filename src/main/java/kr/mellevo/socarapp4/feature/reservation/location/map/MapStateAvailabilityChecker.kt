/*
 * Passes a pair only when no map change reason is present and a map state is defined; for example,
 * (empty, state) passes and (reason, state) does not.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import app.geo.MapChangeReason
import kr.mellevo.map.model.MapState
import kr.mellevo.optional.Optional

object MapStateAvailabilityChecker : (Pair<Optional<MapChangeReason>, Optional<MapState>>) -> Boolean {
    override operator fun invoke(pair: Pair<Optional<MapChangeReason>, Optional<MapState>>): Boolean {
        val (reason, mapState) = pair
        return (reason.isEmpty && mapState.isDefined)
    }
}
