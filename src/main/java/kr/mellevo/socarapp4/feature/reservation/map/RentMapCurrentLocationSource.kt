/*
 * Turns a tick into the current map centre, read once from the rent-map view model's map state.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import io.reactivex.MaybeSource
import kr.mellevo.map.model.Location
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.Interval

class RentMapCurrentLocationSource(private val activity: RentMapActivity): (Optional<Interval>) -> MaybeSource<out Location> {
    override operator fun invoke(it: Optional<Interval>): MaybeSource<out Location> {
        // first() takes one map state; an empty state ends the Maybe with no value, and the
        // Interval argument is ignored.
        return activity.rentMapViewModel.mapState.first().filter {
            it.isDefined
        }.map { it.orThrow }.map { it.latLng }
    }
}
