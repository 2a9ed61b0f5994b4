/*
 * Ignores the map change reason it receives and returns a Single built from
 * viewModel.mapState.first(), so only the first emitted map state is used.
 */
package app.bike.map

import app.geo.MapChangeReason
import kr.mellevo.map.model.MapState
import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.feature.bike.BikeMapViewModel

class MapStateFirstMapper(
    private val viewModel: BikeMapViewModel,
) : Function1<Optional<MapChangeReason>, io.reactivex.SingleSource<out Optional<MapState>>> {
    override fun invoke(it: Optional<MapChangeReason>): io.reactivex.SingleSource<out Optional<MapState>> = viewModel.mapState.first()
}
