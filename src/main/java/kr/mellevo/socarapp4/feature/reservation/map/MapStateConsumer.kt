/*
 * Pushes each optional map state, empty ones included, into the view model's mapState stream.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.map.model.MapState
import kr.mellevo.optional.Optional

class MapStateConsumer(
    private val activity: RentMapActivity,
) : Function1<Optional<MapState>, Unit> {

    override fun invoke(it: Optional<MapState>) {
        activity.rentMapViewModel.mapState.onNext(it)
    }
}
