package kr.mellevo.socarapp4.feature.reservation.location.map

import app.geo.MapChangeReason
import kr.mellevo.map.model.MapState
import kr.mellevo.optional.Optional

/** Mapper for extracting the map state from the pair */
object MapStateSelector : (Pair<Optional<MapChangeReason>, Optional<MapState>>) -> MapState {
    /**
     * Throws when the map state is empty; upstream must only pass pairs whose second value is
     * defined.
     */
    override fun invoke(states: Pair<Optional<MapChangeReason>, Optional<MapState>>): MapState =
        states.second.getOrThrow()
}
