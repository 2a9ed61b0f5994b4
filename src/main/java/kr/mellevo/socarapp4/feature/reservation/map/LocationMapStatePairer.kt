/*
 * Keeps the location Optional unchanged and unwraps the map state with getOrThrow. Callers must
 * therefore pass a pair whose map state is defined.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.map.model.Location
import kr.mellevo.map.model.MapState
import kr.mellevo.optional.Optional

internal object LocationMapStatePairer : (Pair<Optional<Location>, Optional<MapState>>) -> Pair<Optional<Location>, MapState> {
    override fun invoke(p: Pair<Optional<Location>, Optional<MapState>>): Pair<Optional<Location>, MapState> {
        val (location: Optional<Location>, optionalMapState: Optional<MapState>) = p
        return Pair(
            first = location,
            second = optionalMapState.getOrThrow()
        )
    }
}
