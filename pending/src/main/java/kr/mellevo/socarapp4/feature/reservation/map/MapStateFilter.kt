/*
 * Turns a pair of an optional location and a map state into a Maybe of Boolean, handing the view
 * model's filterIfMapState the map state from the same pair.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import io.reactivex.MaybeSource
import io.reactivex.Single
import kr.mellevo.map.model.Location
import kr.mellevo.map.model.MapState
import kr.mellevo.optional.Optional

class MapStateFilter(
    private val viewModel: RentMapViewModel,
) : (Pair<Optional<Location>, MapState>) -> MaybeSource<Boolean> {
    override fun invoke(locationOptionMapState: Pair<Optional<Location>, MapState>) = with(viewModel) {
        Single.fromCallable {
            // True only when a location is present and the map is in the Idle state; e.g. an empty
            // location gives false even when the map is Idle.
            locationOptionMapState.first.isDefined() && locationOptionMapState.second is MapState.Idle
        }.filterIfMapState { locationOptionMapState.second }
    }
}
