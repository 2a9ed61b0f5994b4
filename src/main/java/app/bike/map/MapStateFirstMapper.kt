package app.bike.map

import app.geo.MapChangeReason
import kr.mellevo.map.model.MapState
import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.feature.bike.BikeMapViewModel

class MapStateFirstMapper(
    private val viewModel: BikeMapViewModel,
) : Function1<Optional<MapChangeReason>, el.q0_2<out Optional<MapState>>> {
    /**
     * The reason is ignored; only the first map state emitted is taken.
     */
    override fun invoke(it: Optional<MapChangeReason>): el.q0_2<out Optional<MapState>> = viewModel.mapState.first()
}
